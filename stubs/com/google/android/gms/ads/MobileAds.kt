// Stand-in for Google Mobile Ads, which is not served here: only the members the app calls.
// There is no ad server behind it, so no ad ever loads.
package com.google.android.gms.ads

import android.content.Context
import android.util.Log

object MobileAds {
    /**
     * Only logs, whereas the real call starts the SDK.
     */
    fun initialize(context: Context, applicationCode: String) {
        Log.i(InterstitialAd.TAG, "initialize $applicationCode")
    }
}
