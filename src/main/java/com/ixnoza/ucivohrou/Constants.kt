/*
 * Holds preference key names, ad identifiers and mutable top-level values (startup flag, last
 * level and theme, scored count) that any code in the package can read or change.
 */
package com.ixnoza.ucivohrou

var APP_STARTED: Boolean = false

val IS_INVERTED_KEY: String = "isInverted"

val POST_SCORE_COUNT_KEY = "post_score_count"

val PREFERENCES_KEY = "prefs"

val SHOULD_SHOW_INDICATOR_KEY = "show_indicator"

val STARTUP_COUNT = "startup_count"

var lastSelectedLevel: Level? = null;

var lastSelectedTheme: Theme? = null;

var scored_count: Int = 0;

/**
 * Starting direction; normal keeps a left swipe mapped to Option.left.
 */
val INITIAL_DIRECTION = DirectionEnum.normal

val FAIL_QUESTION: Int = -1;

val BUNDLE_ID: String = "com.ixnoza.ucivohrou"

val INTERSTITIAL_AD_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID"

val TEST_AD = "ca-app-pub-3940256099942544/1033173712"

val ADMOB_APP_ID = "YOUR_ADMOB_APP_ID"
