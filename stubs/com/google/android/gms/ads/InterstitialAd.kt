// Stand-in for Google Mobile Ads' interstitial (see MobileAds.kt). With no ads to serve, every
// request fails: like a real load it answers later on the main thread, telling the listener set
// by then, and isLoaded stays false.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log

class InterstitialAd(context: Context) {
    var adUnitId: String? = null
    var adListener: AdListener? = null
    val isLoaded: Boolean = false

    fun loadAd(request: AdRequest) {
        Log.i(TAG, "request for $adUnitId")
        Handler(Looper.getMainLooper()).post { adListener?.onAdFailedToLoad(ERROR_CODE_NO_FILL) }
    }

    /**
     * Shows nothing here, unlike the real interstitial, which displays a loaded ad full screen.
     */
    fun show() {
        Log.i(TAG, "no ad loaded to show")
    }

    companion object {
        const val TAG = "Ads"
        const val ERROR_CODE_NO_FILL = 3
    }
}
