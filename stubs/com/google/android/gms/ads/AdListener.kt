// Stand-in for Google Mobile Ads' listener (see MobileAds.kt): the callbacks the app overrides.
package com.google.android.gms.ads

open class AdListener {
    open fun onAdClosed() {}

    open fun onAdFailedToLoad(errorCode: Int) {}
}
