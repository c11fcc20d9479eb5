/*
 * Checks the question bank that QuestionData builds, then checks what a played level shows. For
 * every language and each theme listed for it, the bank must hold enough questions of every
 * difficulty that each level asks for, and every question needs text and wrong options that differ
 * from the answer. Ids must be unique across all themes together. The tests set the shared
 * currentLanguage before building questions, and the last test plays capital cities through level
 * 10 under a Slovak configuration.
 */
package com.ixnoza.ucivohrou

import com.ixnoza.ucivohrou.App.answer
import com.ixnoza.ucivohrou.App.game
import com.ixnoza.ucivohrou.App.text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class QuestionDataTest {

    @Test
    fun everyListedThemeHoldsWhatEachLevelAsksForInItsLanguages() {
        for (language in Language.values()) {
            currentLanguage = language
            for (theme in Theme.getAll(language)) {
                val questions = QuestionData().createQuestions(listOf(theme)).filter { it.id != FAIL_QUESTION }
                for (level in Level.values()) {
                    // Counts how many of the level's question positions ask for each difficulty:
                    // if difficultyFor gave easy for positions 0 to 9 and hard for 10 to 29, this
                    // would be {easy=10, hard=20}, and the theme would need at least 10 easy and
                    // 20 hard questions.
                    val asked = (0 until level.numberOfQuestions()).groupingBy { level.difficultyFor(it) }.eachCount()
                    for ((difficulty, count) in asked) {
                        val held = questions.count { it.difficulty == difficulty }
                        assertTrue("$language $theme $level $difficulty: $held of $count", held >= count)
                    }
                }
                for (question in questions) {
                    assertNotNull(question.question)
                    assertNotEquals(question.correctAnswer, question.wrongOption1)
                    assertNotEquals(question.correctAnswer, question.wrongOption2)
                    assertNotNull(question.wrongOption2)
                }
            }
        }
        currentLanguage = Language.czech
        // Every theme is built in one list here, so an id used in two different themes fails too,
        // not only a repeat within one theme.
        val ids = QuestionData().createQuestions(Theme.values().toList()).map { it.id }
        assertEquals(ids.size, ids.toSet().size)
    }

    /** Plays the theme's level 10 through; returns its questions. */
    private fun playLevel10(theme: Theme): List<String> {
        Level.level9.saveCompleted(RuntimeEnvironment.getApplication(), theme)
        val screen = game(theme, Level.level10)
        // Each question's text is read before it is answered right, so the list holds the 30
        // questions in the order they were shown.
        val asked = (1..30).map { text(screen, R.id.action_card_question).also { answer(screen, theme, right = true) } }
        assertTrue(Level.level10.isCompleted(screen, theme))
        // 30 distinct texts over 30 answers means no question was repeated within the level.
        assertEquals(30, asked.toSet().size)
        return asked
    }

    @Test
    @Config(qualifiers = "sk")
    fun slovakPlaysCapitalsInCzech() {
        // questionCS is taken whatever the configuration, so this list holds the Czech texts the
        // Slovak game must show.
        val czech = QuestionData().createQuestions(listOf(Theme.capitalCities)).map { it.questionCS }
        assertTrue(czech.containsAll(playLevel10(Theme.capitalCities)))
    }
}
