/*
 * Walks the launched activity's view tree depth-first from the window's decor view, printing each
 * visible non-empty text and each progress bar's progress over max, so the printout follows layout
 * order.
 */
package com.ixnoza.ucivohrou

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's start, kept out of the test run: `mvn test -Dtest=Launcher` launches the manifest's
 * launcher activity under Robolectric and prints what its screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class Launcher {

    @Test
    fun start() {
        val activity = App.launch().get()
        println("${activity.javaClass.simpleName}:")
        show(activity.window.decorView)
    }

    private fun show(view: View) {
        // Both INVISIBLE and GONE stop here before any recursion, so a hidden layout drops its
        // whole subtree from the printout.
        if (view.visibility != View.VISIBLE) return
        when (view) {
            is TextView -> if (view.text.isNotEmpty()) println("  ${view.javaClass.simpleName}: ${view.text}")
            is ProgressBar -> println("  ProgressBar: ${view.progress}/${view.max}")
            is ViewGroup -> (0 until view.childCount).forEach { show(view.getChildAt(it)) }
        }
    }
}
