// Stand-in for Firebase Analytics, which is not served here: only the members the app calls.
// It sends nothing anywhere; each event and user property it is given is written to the log.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {

    /**
     * Accepts any event name, unlike Firebase Analytics, which drops events whose names break its
     * naming rules.
     */
    fun logEvent(name: String, params: Bundle?) {
        val values = params?.keySet()?.sorted()?.joinToString(", ") { "$it=${params.get(it)}" }
        Log.i(TAG, "event $name {${values ?: ""}}")
    }

    fun setUserProperty(name: String, value: String?) {
        Log.i(TAG, "user property $name=$value")
    }

    object Param {
        const val CONTENT_TYPE = "content_type"
        const val ITEM_ID = "item_id"
    }

    object Event {
        const val SELECT_CONTENT = "select_content"
    }

    companion object {
        const val TAG = "FirebaseAnalytics"
        private val instance = FirebaseAnalytics()

        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
