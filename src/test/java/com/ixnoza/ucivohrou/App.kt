/*
 * Test helpers that walk the app the way a user does, under Robolectric. launch starts the
 * manifest's launcher activity. next builds whatever activity a given screen started last, so a
 * test must click first and call next once per start. openLevel chains these from the main screen
 * to the game. answer and swipe read the card's texts, the global direction and the card's bounds,
 * then feed touch events to the card's container.
 */
package com.ixnoza.ucivohrou

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog

/**
 * Drives the app as a user would: started from the manifest's launcher activity, then through the
 * intents each screen starts.
 */
object App {

    /**
     * Class.forName yields Class<*>, hence the unchecked cast. single() fails unless exactly one
     * launcher activity is declared.
     */
    @Suppress("UNCHECKED_CAST")
    fun launch(): ActivityController<Activity> {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(intent, 0).single().activityInfo
        intent.setClassName(launcher.packageName, launcher.name)
        // setup() carries the activity through create, start and resume to visible, as a user
        // opening the app would.
        return Robolectric.buildActivity(Class.forName(launcher.name) as Class<Activity>, intent).setup()
    }

    /** Builds and shows the activity that [from] started last. */
    @Suppress("UNCHECKED_CAST")
    fun next(from: Activity): ActivityController<Activity> {
        // The shadow hands over the intent and forgets it. A second call for the same start gets
        // null and fails at component.
        val intent = shadowOf(from).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
    }

    /** The row views of a screen's list, as its adapter makes them. */
    fun rows(activity: Activity, listId: Int): List<View> {
        val list = activity.findViewById<ListView>(listId)
        // With no view to reuse, the adapter builds each row afresh, so clicks reach the listeners
        // it sets on that row.
        return (0 until list.adapter.count).map { list.adapter.getView(it, null, list) }
    }

    fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    /** Main screen, Play, the theme's row, the level's row: the screens on the way, game last. */
    fun openLevel(theme: Theme, level: Level): List<ActivityController<Activity>> {
        val main = launch()
        main.get().findViewById<View>(R.id.play_button).performClick()
        val themes = next(main.get())
        // Row positions follow Theme.getAll for the current language, because the listed themes
        // differ by language.
        rows(themes.get(), R.id.theme_list)[Theme.getAll(currentLanguage).indexOf(theme)].findViewById<View>(R.id.theme_card_view).performClick()
        val levels = next(themes.get())
        rows(levels.get(), R.id.level_list_view)[level.ordinal].findViewById<View>(R.id.level_cell_card).performClick()
        return listOf(main, themes, levels, next(levels.get()))
    }

    fun game(theme: Theme, level: Level): Activity = openLevel(theme, level).last().get()

    /** The right answer of the card on screen, worked out from its question. */
    fun rightAnswer(theme: Theme, question: String): String = when (theme) {
        // Number cards are worked out from their text, because createQuestions would draw new
        // random pairs: "7 × 3" gives "21" and "21 : 3" gives "7".
        Theme.multiplication -> question.split(" × ").let { "${it[0].toInt() * it[1].toInt()}" }
        Theme.division -> question.split(" : ").let { "${it[0].toInt() / it[1].toInt()}" }
        else -> QuestionData().createQuestions(listOf(theme)).first { it.question == question }.correctAnswer!!
    }

    fun rightOnLeft(activity: Activity, theme: Theme) =
            text(activity, R.id.action_card_leftOption) == rightAnswer(theme, text(activity, R.id.action_card_question))

    /**
     * Swipes the card so that the right (or a wrong) answer is picked, as a user who knows the
     * swipe direction set in Settings would.
     */
    fun answer(activity: Activity, theme: Theme, right: Boolean) {
        // Picking left needs the right answer on the left when a right answer is wanted, or on the
        // right when a wrong one is. With the inverted direction, the swipe goes away from the
        // chosen side.
        val pickLeft = rightOnLeft(activity, theme) == right
        swipe(activity, toLeft = pickLeft == (direction == DirectionEnum.normal))
    }

    /** A finger put on the card's centre and moved to the screen's edge. */
    fun swipe(activity: Activity, toLeft: Boolean) {
        // Pending main-looper tasks run first, so the card's bounds and visibility are current.
        shadowOf(Looper.getMainLooper()).idle()
        val container = activity.findViewById<View>(R.id.action_container)
        val card = activity.findViewById<View>(R.id.action_card)
        val x = (card.left + card.right) / 2f
        val y = (card.top + card.bottom) / 2f
        val end = if (toLeft) 10f else container.width - 10f
        touch(container, MotionEvent.ACTION_DOWN, x, y)
        touch(container, MotionEvent.ACTION_MOVE, end, y)
        touch(container, MotionEvent.ACTION_UP, end, y)
    }

    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        val event = MotionEvent.obtain(time, time, action, x, y, 0)
        view.dispatchTouchEvent(event)
        // recycle returns the event to the pool, so it must not be used after dispatch.
        event.recycle()
    }

    fun logs(tag: String): List<String> = ShadowLog.getLogsForTag(tag).map { it.msg }
}
