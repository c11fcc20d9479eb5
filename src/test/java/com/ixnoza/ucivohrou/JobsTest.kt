/*
 * Robolectric tests that follow a user through the app with the App helpers. They cover the first
 * start and its counters, the review dialog, Settings, the theme and level lists, and losing,
 * retrying and winning a level. They also cover the inverted direction and the analytics and ad
 * log lines. Tests set the starting state through the app's preferences and top-level variables
 * such as APP_STARTED. They check results on screen, in those preferences and in the logs.
 */
package com.ixnoza.ucivohrou

import android.content.Context
import android.view.View
import android.widget.RadioButton
import com.codemybrainsout.ratingdialog.RatingDialog
import com.ixnoza.ucivohrou.App.answer
import com.ixnoza.ucivohrou.App.game
import com.ixnoza.ucivohrou.App.launch
import com.ixnoza.ucivohrou.App.logs
import com.ixnoza.ucivohrou.App.next
import com.ixnoza.ucivohrou.App.openLevel
import com.ixnoza.ucivohrou.App.rows
import com.ixnoza.ucivohrou.App.text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class JobsTest {

    /**
     * This is the preference file the app uses, so a test can preset counters and choices before
     * launch and read what the app stored.
     */
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences(PREFERENCES_KEY, Context.MODE_PRIVATE)

    /**
     * Top-level variables keep their values from test to test, so the flag is cleared here by
     * hand.
     */
    @Before
    fun newProcess() {
        // Each test starts the app as a fresh process would.
        APP_STARTED = false
    }

    @Test
    fun mainScreenShowsButtonsAndProgressAndCountsTheStart() {
        val main = launch().get()

        assertTrue(main is MainActivity)
        assertEquals("Play", text(main, R.id.play_button))
        assertEquals("Settings", text(main, R.id.main_settingsButton))
        assertEquals("0%", text(main, R.id.main_progressText))
        assertEquals(Language.english, currentLanguage)
        assertEquals(DeviceType.phone, deviceType)
        // The read uses true as its default, so the assertion holds only if the first start wrote
        // false.
        assertFalse(prefs.getBoolean(IS_INVERTED_KEY, true))
        assertEquals(1, prefs.getInt(STARTUP_COUNT, 0))
        assertTrue(logs("FirebaseAnalytics").contains("user property startup_count=1"))
    }

    /**
     * An 800 × 1280 dp screen is classed as a ten-inch tablet.
     */
    @Test
    @Config(qualifiers = "w800dp-h1280dp")
    fun largeScreenIsATablet() {
        launch()
        assertEquals(DeviceType.tablet10, deviceType)
    }

    @Test
    fun reviewDialogShowsOnTheFourthStartOnly() {
        // Two earlier starts are preset, so this launch is the third and shows no dialog. The next
        // launch, after APP_STARTED is cleared, is the fourth.
        prefs.edit().putInt(STARTUP_COUNT, 2).commit()
        launch()
        assertNull(ShadowDialog.getLatestDialog())

        APP_STARTED = false
        launch()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is RatingDialog && dialog.isShowing)
        assertTrue(logs("FirebaseAnalytics").contains("event request_review {}"))
    }

    @Test
    fun settingsSaveAndRestoreTheDirection() {
        val main = launch().get()
        // The swipe hint is hidden first, so the test can see that choosing a direction turns it
        // back on.
        prefs.edit().putBoolean(SHOULD_SHOW_INDICATOR_KEY, false).commit()
        main.findViewById<View>(R.id.main_settingsButton).performClick()
        val settings = next(main).get()
        assertTrue(settings.findViewById<RadioButton>(R.id.direction_radioButton).isChecked)

        settings.findViewById<View>(R.id.direction_radioButton2).performClick()
        assertEquals(DirectionEnum.inverted, direction)
        assertTrue(prefs.getBoolean(IS_INVERTED_KEY, false))
        assertTrue(prefs.getBoolean(SHOULD_SHOW_INDICATOR_KEY, false))

        main.findViewById<View>(R.id.main_settingsButton).performClick()
        // A second Settings screen, opened with next, shows the saved choice. The first screen is
        // the one closed by its home button below.
        assertTrue(next(main).get().findViewById<RadioButton>(R.id.direction_radioButton2).isChecked)
        shadowOf(settings).clickMenuItem(android.R.id.home)
        assertTrue(settings.isFinishing)
    }

    @Test
    fun themesListTheLanguagesThemesAndOpenTheirLevels() {
        val main = launch().get()
        main.findViewById<View>(R.id.play_button).performClick()
        val themes = next(main).get()
        val rows = rows(themes, R.id.theme_list)

        // English lists five themes with multiplication last and no division; the Polish test
        // finds division in that same place.
        assertEquals(listOf("Capital cities", "Chemical elements", "Literature", "Historical dates", "Multiplication"),
                rows.map { text(it, R.id.theme_title) })
        assertEquals("0/10", text(rows[0], R.id.theme_cell_progress))
        rows[1].findViewById<View>(R.id.theme_card_view).performClick()
        assertEquals("Elements", next(themes).get().title)
        assertTrue(logs("FirebaseAnalytics").contains("event select_content {content_type=theme, item_id=chemicalElements}"))
        shadowOf(themes).clickMenuItem(android.R.id.home)
        assertTrue(themes.isFinishing)
    }

    @Test
    fun onlyTheFirstLevelIsOpenAtFirst() {
        // openLevel returns main, themes, levels and game, so index 2 is the levels screen.
        val levels = openLevel(Theme.multiplication, Level.level1)[2].get()
        val rows = rows(levels, R.id.level_list_view)

        assertEquals((1..10).map { "Level $it" }, rows.map { text(it, R.id.level_cell_title) })
        assertEquals("6 questions", text(rows[0], R.id.level_cell_questionCount))
        assertEquals(1f, rows[0].findViewById<View>(R.id.level_cell_card).alpha)
        // Locked levels are drawn at 0.3 alpha, and a click on one starts no screen.
        assertEquals(0.3f, rows[1].findViewById<View>(R.id.level_cell_card).alpha)
        rows[1].findViewById<View>(R.id.level_cell_card).performClick()
        assertNull(shadowOf(levels).nextStartedActivity)
        shadowOf(levels).clickMenuItem(android.R.id.home)
        assertTrue(levels.isFinishing)
    }

    @Test
    fun aLevelIsLostRetriedAndWon() {
        val (main, themes, levels, game) = openLevel(Theme.multiplication, Level.level1)
        val screen = game.get()
        assertEquals("1/6", text(screen, R.id.action_progess_textView))
        assertEquals("‹‹‹", text(screen, R.id.actionCard_arrows_leftSide))

        val question = text(screen, R.id.action_card_question)
        answer(screen, Theme.multiplication, right = false)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.action_button_retry).visibility)
        // The failure text pairs the question with its right answer, for example "7 × 3 = 21".
        assertEquals("$question = ${App.rightAnswer(Theme.multiplication, question)}", text(screen, R.id.action_failure_text))
        // The hidden card's spot takes no more swipes: one result, one score.
        App.swipe(screen, toLeft = true)
        assertEquals(1, logs("FirebaseAnalytics").count { it.startsWith("event post_score") })

        // Retry brings the card back and restarts the progress at 1/6.
        screen.findViewById<View>(R.id.action_button_retry).performClick()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.action_card).visibility)
        assertEquals("1/6", text(screen, R.id.action_progess_textView))
        // The counter shows the card in play, so after five right answers it reads 6/6, and the
        // sixth answer wins.
        repeat(5) { answer(screen, Theme.multiplication, right = true) }
        assertEquals("6/6", text(screen, R.id.action_progess_textView))
        answer(screen, Theme.multiplication, right = true)

        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.action_continue_button).visibility)
        assertEquals("Perfect!", text(screen, R.id.action_success_textView))
        // As after the loss, a swipe on the finished screen adds no score. That leaves two
        // post_score events: one for the loss and one for the win.
        App.swipe(screen, toLeft = true)
        assertEquals(2, logs("FirebaseAnalytics").count { it.startsWith("event post_score") })
        // A won level turns the swipe hint off.
        assertFalse(prefs.getBoolean(SHOULD_SHOW_INDICATOR_KEY, true))
        screen.findViewById<View>(R.id.action_continue_button).performClick()
        assertTrue(screen.isFinishing)

        // The levels screen is paused and resumed, as on a return to it. After that, level 1 shows
        // its tick and level 2 is open.
        levels.pause().resume()
        val rows = rows(levels.get(), R.id.level_list_view)
        assertEquals(View.VISIBLE, rows[0].findViewById<View>(R.id.level_completed_check).visibility)
        assertEquals(1f, rows[1].findViewById<View>(R.id.level_cell_card).alpha)
        assertEquals("1/10", text(rows(themes.get(), R.id.theme_list)[4], R.id.theme_cell_progress))
        main.pause().resume()
        // One level out of the fifty that five themes of ten levels hold gives 2%.
        assertEquals("2%", text(main.get(), R.id.main_progressText))
    }

    @Test
    fun invertedDirectionSwapsTheSides() {
        // Inverted was chosen in Settings at an earlier start.
        prefs.edit().putInt(STARTUP_COUNT, 1).putBoolean(IS_INVERTED_KEY, true).commit()
        val screen = game(Theme.multiplication, Level.level1)
        assertEquals("›››", text(screen, R.id.actionCard_arrows_leftSide))

        // Under the inverted direction, swiping toward the right answer's side picks the wrong
        // one, so the retry button shows.
        App.swipe(screen, toLeft = App.rightOnLeft(screen, Theme.multiplication))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.action_button_retry).visibility)
    }

    @Test
    fun theQuitIconClosesTheGame() {
        val screen = game(Theme.multiplication, Level.level1)
        shadowOf(screen).clickMenuItem(android.R.id.home)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aFailedAdIsRequestedAgainOnRetry() {
        val screen = game(Theme.multiplication, Level.level1)
        answer(screen, Theme.multiplication, right = false)
        // One lost level makes one ad request, and the retry makes another.
        assertEquals(1, logs("Ads").count { it.startsWith("request") })

        screen.findViewById<View>(R.id.action_button_retry).performClick()
        assertEquals(2, logs("Ads").count { it.startsWith("request") })
    }

    @Test
    fun analyticsGetTheSelectionsAndTheScore() {
        answer(game(Theme.multiplication, Level.level1), Theme.multiplication, right = false)

        val events = logs("FirebaseAnalytics")
        assertTrue(events.contains("event select_content {content_type=theme, item_id=multiplication}"))
        assertTrue(events.contains("event select_content {content_type=level, item_id=level1}"))
        // The single wrong answer ends level 1 with score outOfLives, as the first post_score.
        assertTrue(events.contains("event post_score {post_score_count=1, score=outOfLives, score_text=out_of_lives}"))
    }

    @Test
    @Config(qualifiers = "pl")
    fun polishListsDivisionAndPlaysIt() {
        val screen = game(Theme.division, Level.level1)
        assertEquals(Language.polish, currentLanguage)
        // In Polish, division stands fifth, where English has multiplication.
        assertEquals(Theme.division, Theme.getAll(currentLanguage)[4])

        repeat(6) { answer(screen, Theme.division, right = true) }
        // The success text varies, so any of the Polish ones is accepted.
        assertTrue(text(screen, R.id.action_success_textView) in listOf("Świetnie!", "Idealny!", "Dobra robota!", "Brawo!"))
    }
}
