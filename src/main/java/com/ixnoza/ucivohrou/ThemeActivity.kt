/*
 * Shows the themes available in the current language as a list and opens the level screen for the
 * one tapped. The list comes from Theme.getAll(currentLanguage), and ThemeAdapter calls back into
 * themeSelected with the row position. That position is resolved against the same list again, so
 * positions only line up while currentLanguage stays as it was when the adapter was built.
 */
package com.ixnoza.ucivohrou

import android.content.Intent
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v7.app.AppCompatActivity
import android.util.Log
import android.view.MenuItem
import android.widget.ListView
import android.widget.TextView

import com.google.firebase.analytics.FirebaseAnalytics

class ThemeActivity : AppCompatActivity() {
    private lateinit var bottomBar: ConstraintLayout
    private var bottomBarPriceView: TextView? = null

    private lateinit var listView: ListView
    lateinit var adapter: ThemeAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_theme)
        setTitle(R.string.themes_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        bottomBar = findViewById(R.id.themes_bottom_bar)

        listView = findViewById<ListView>(R.id.theme_list)

        listView.dividerHeight = 0
        adapter = ThemeAdapter(this, Theme.getAll(currentLanguage))
        listView.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Rows are rebuilt so each theme's completed-level count is read again after returning
        // from the level screen.
        adapter.notifyDataSetChanged()
    }

    fun themeSelected(position: Int) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "theme")
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, Theme.getAll(currentLanguage).get(position).name)
        FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)

        // Stored globally before the level screen starts, alongside the "theme" extra, which
        // carries the enum as a Serializable.
        lastSelectedTheme = Theme.getAll(currentLanguage).get(position)
        val i = Intent(this, LevelActivity::class.java)
        i.putExtra("theme", Theme.getAll(currentLanguage).get(position))
        Log.i("Theme", Theme.getAll(currentLanguage).get(position).name)
        startActivity(i)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
