/*
 * Lets the user choose a normal or inverted direction with a radio group and saves the choice in
 * shared preferences. onCreate binds the views and calls check() to restore the saved choice
 * before it attaches the change listener. On each change, the listener updates the global
 * direction, stores IS_INVERTED_KEY and sets SHOULD_SHOW_INDICATOR_KEY to true.
 */
package com.ixnoza.ucivohrou

import android.content.Context
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.MenuItem
import android.widget.RadioButton
import android.widget.RadioGroup

class SettingsActivity : AppCompatActivity() {

    internal lateinit var directionGroup: RadioGroup
    internal lateinit var directionNormalButton: RadioButton
    internal lateinit var directionInvertedButton: RadioButton


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)

        setTitle(R.string.settings_title)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)


        directionGroup = findViewById(R.id.direction_radioGroup)
        directionNormalButton = findViewById(R.id.direction_radioButton)
        directionInvertedButton = findViewById(R.id.direction_radioButton2)

        // Runs before the listener is attached, so restoring the saved choice neither sets
        // SHOULD_SHOW_INDICATOR_KEY nor rewrites IS_INVERTED_KEY.
        check()

        directionGroup.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                // Set on every change, whichever button is now checked.
                getSharedPreferences(PREFERENCES_KEY, Context.MODE_PRIVATE).edit().putBoolean(SHOULD_SHOW_INDICATOR_KEY, true).apply()
                if (checkedId == R.id.direction_radioButton) {
                    direction = DirectionEnum.normal;
                    getSharedPreferences(PREFERENCES_KEY, Context.MODE_PRIVATE).edit().putBoolean(IS_INVERTED_KEY, false).apply()
                }
                if (checkedId == R.id.direction_radioButton2) {
                    direction = DirectionEnum.inverted;
                    getSharedPreferences(PREFERENCES_KEY, Context.MODE_PRIVATE).edit().putBoolean(IS_INVERTED_KEY, true).apply()
                }
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
        // Respond to the action bar's Up/Home button
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Needs directionGroup bound first, and with no value stored it selects the normal button
     * because the default is false.
     */
    fun check(){
        if(getSharedPreferences(PREFERENCES_KEY, Context.MODE_PRIVATE).getBoolean(IS_INVERTED_KEY, false)){
            directionGroup.check(R.id.direction_radioButton2);
        }else{
            directionGroup.check(R.id.direction_radioButton);
        }
    }
}
