/*
 * Shows the levels of one theme as a list and starts play for a chosen level. The theme comes from
 * the "theme" intent extra or, failing that, from the global lastSelectedTheme. Every time the
 * screen comes back to the front, the adapter is refreshed. levelSelected allows only unlocked
 * positions: it logs an analytics event, records lastSelectedLevel, and opens ActionActivity with
 * the theme and level as extras.
 */
package com.ixnoza.ucivohrou

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.widget.ListView
import com.google.firebase.analytics.FirebaseAnalytics
import android.support.v7.app.AppCompatActivity

class LevelActivity : AppCompatActivity() {

    private lateinit var listView: ListView
    private lateinit var theme: Theme
    lateinit var adapter: LevelAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_level)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // as? gives null when the extra is missing or is not a Theme. If lastSelectedTheme is null
        // too, !! throws NullPointerException.
        theme = (intent.getSerializableExtra("theme") as? Theme) ?: lastSelectedTheme!!

        setTitle(theme.shortTitle)

        // Custom adapter
        listView = findViewById(R.id.level_list_view)
        listView.dividerHeight = 0
        // The adapter receives the same list that levelSelected indexes by position, so row
        // positions and list indices match.
        adapter = LevelAdapter(this, theme.levels, theme)
        listView.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Rebinds the rows whenever the screen returns, for example after a level was completed in
        // the play screen.
        adapter.notifyDataSetChanged()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.i("DestroyedActivity", "LevelActivity")
    }

    /**
     * A position that isUnlocked rejects is ignored, with no event logged and no screen opened.
     */
    fun levelSelected(position: Int) {
        val level = theme.levels[position]
        val unlocked = level.isUnlocked(this, theme, position)
        if (unlocked) {
            // Analytics
            var bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "level")
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, theme.levels[position].name)
            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)

            // open new level
            lastSelectedLevel = theme.levels[position]
            val playLevelIntent = Intent(this, ActionActivity::class.java)
            playLevelIntent.putExtra("theme", theme)
            playLevelIntent.putExtra("level", theme.levels[position])
            startActivity(playLevelIntent)
        }
    }

    /**
     * Handles the action-bar Up arrow by finishing, which returns to whatever activity is below in
     * the back stack.
     */
    override fun onOptionsItemSelected(item: MenuItem?) = when (item?.itemId) {
        android.R.id.home -> {
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }
}
