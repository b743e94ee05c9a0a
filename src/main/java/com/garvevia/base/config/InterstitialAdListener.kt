/*
 * Passes interstitial ad callbacks from the auto-event listener base class to the AdManager it is
 * given. A show goes to onAdShow and a click goes to reportAdEvent. The close callback and the
 * video start, end and error callbacks are left empty.
 */
package com.garvevia.base.config

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialAutoEventListener

class InterstitialAdListener(private val adManager: AdManager) : ATInterstitialAutoEventListener() {
    override fun onInterstitialAdClicked(adInfo: ATAdInfo?) {
        // Clicks are reported through reportAdEvent. A null adInfo throws here.
        adManager.reportAdEvent(adManager.context, adInfo!!)
    }

    override fun onInterstitialAdShow(adInfo: ATAdInfo) {
        adManager.onAdShow(adInfo)
    }

    override fun onInterstitialAdClose(adInfo: ATAdInfo) {

    }

    override fun onInterstitialAdVideoError(error: AdError?) {
    }

    override fun onInterstitialAdVideoStart(adInfo: ATAdInfo) {
    }

    override fun onInterstitialAdVideoEnd(adInfo: ATAdInfo) {
    }
}
