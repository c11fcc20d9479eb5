/*
 * Runs the start screen. On creation it sets the app-wide language, direction and device type
 * globals, counts app starts in shared preferences, and may show a rating dialog on the fourth
 * start. Each time the screen resumes, it recomputes the share of completed levels across all
 * themes for the progress ring and label. The play button opens the theme screen and the settings
 * button opens the settings screen.
 */
package com.ixnoza.ucivohrou

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.util.DisplayMetrics
import android.util.Log
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import com.codemybrainsout.ratingdialog.RatingDialog
import com.google.android.gms.ads.MobileAds
import com.google.firebase.analytics.FirebaseAnalytics

class MainActivity : AppCompatActivity() {
    internal lateinit var playButton : Button
    internal lateinit var settingsButton : Button
    internal lateinit var progressRing : ProgressBar
    internal lateinit var progressText : TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Language.valueOf throws IllegalArgumentException unless the string resource exactly
        // matches a Language constant name.
        currentLanguage = Language.valueOf(getString(R.string.language_code))

        playButton = findViewById(R.id.play_button)
        settingsButton = findViewById(R.id.main_settingsButton)
        progressRing = findViewById(R.id.main_progressRing)
        progressText = findViewById(R.id.main_progressText)

        playButton.setOnClickListener {
            goToThemes()
        }
        settingsButton.setOnClickListener {
            goToSettings()
        }

        MobileAds.initialize(this, ADMOB_APP_ID)

        // Initialize preference for first start
        if (this.getSharedPreferences(PREFERENCES_KEY, Context.MODE_PRIVATE).getInt(STARTUP_COUNT, 0) == 0) {
            if (INITIAL_DIRECTION == DirectionEnum.inverted) {
                this.getSharedPreferences(PREFERENCES_KEY, Context.MODE_PRIVATE).edit().putBoolean(IS_INVERTED_KEY, true).apply()
            }
            if (INITIAL_DIRECTION == DirectionEnum.normal) {
                this.getSharedPreferences(PREFERENCES_KEY, Context.MODE_PRIVATE).edit().putBoolean(IS_INVERTED_KEY, false).apply()
            }
            direction = INITIAL_DIRECTION
        }
        direction = if (this.getSharedPreferences(PREFERENCES_KEY, Context.MODE_PRIVATE).getBoolean(IS_INVERTED_KEY, false)) {
            DirectionEnum.inverted;
        } else {
            DirectionEnum.normal;
        }

        /* Phone and Device differencies */
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)

        // Converts pixels to dp; for example, 1200x1920 px at density 2.0 gives 600x960 dp, and
        // since 600 is not above 600 that device counts as a phone.
        val dpHeight = displayMetrics.heightPixels / displayMetrics.density
        val dpWidth = displayMetrics.widthPixels / displayMetrics.density

        val smallestWidth = Math.min(dpHeight, dpWidth)
        deviceType = if (smallestWidth > 720) {   // Tablet 10
            DeviceType.tablet10
        } else if (smallestWidth > 600) { // Tablet 7
            DeviceType.tablet7
        } else {                          // Normal phone
            DeviceType.phone
        }
        Log.i("DeviceType", deviceType.name)

        /* Basic statistics */
        if (!APP_STARTED) {
            val oldCount = this.getSharedPreferences(PREFERENCES_KEY, Context.MODE_PRIVATE).getInt(STARTUP_COUNT, 0)
            this.getSharedPreferences(PREFERENCES_KEY, Context.MODE_PRIVATE).edit().putInt(STARTUP_COUNT, oldCount + 1).apply()
            FirebaseAnalytics.getInstance(this).setUserProperty("startup_count", (oldCount + 1).toString())
            Log.i("StartupCount", (oldCount + 1).toString())
        }
        APP_STARTED = true

        /* Review popup */
        val reviewLimit = 4
        // Compares for equality, so the dialog appears on the fourth counted start, and again on
        // any further onCreate while the count stays at 4.
        if (this.getSharedPreferences(PREFERENCES_KEY, Context.MODE_PRIVATE).getInt(STARTUP_COUNT, 0) == reviewLimit) {
            FirebaseAnalytics.getInstance(this).logEvent("request_review", null)
            val ratingDialog = RatingDialog.Builder(this)
                    .icon(resources.getDrawable(R.drawable.icon_200))
                    .title(getString(R.string.ratingPopup_title))
                    .positiveButtonText(getString(R.string.ratingPopup_cancel))
                    .ratingBarColor(R.color.colorMain)
                    .threshold(4f)
                    .session(1)
                    .onThresholdFailed { ratingDialog, _, _ -> ratingDialog.dismiss() }
                    .build()
            ratingDialog.show()
        }

    }


    private fun goToThemes() {
        val themeActivity = Intent(this, ThemeActivity::class.java)
        startActivity(themeActivity)
    }

    private fun goToSettings() {
        val settingsIntent = Intent(this, SettingsActivity::class.java)
        startActivity(settingsIntent)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the ring reflects levels finished in other screens; for
        // example, 7 of 20 completed gives 35, and 2 of 3 gives 66.67, truncated to 66. With no
        // levels at all the division yields NaN, which toInt turns into 0.
        val themes = Theme.getAll(currentLanguage)
        val allLevels = themes.flatMap { theme -> theme.levels }
        val completedLevels =
            themes.flatMap { theme -> theme.levels.filter { level -> level.isCompleted(this, theme) } }

        val completedDecimal = completedLevels.count().toDouble() / allLevels.count().toDouble() * 100.0
        progressRing.progress = completedDecimal.toInt()
        progressText.text = "${completedDecimal.toInt()}%"
    }


}
