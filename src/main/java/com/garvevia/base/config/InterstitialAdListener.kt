package com.garvevia.base.config

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialAutoEventListener

class InterstitialAdListener(private val adManager: AdManager) : ATInterstitialAutoEventListener() {
    override fun onInterstitialAdClicked(entity: ATAdInfo?) {
        // Clicks are reported through reportAdEvent. A null entity throws here.
        adManager.reportAdEvent(adManager.context, entity!!)
    }

    override fun onInterstitialAdShow(entity: ATAdInfo) {
        // Shows go to onAdShow. Close, video start, end and error events are ignored.
        adManager.onAdShow(entity)
    }

    override fun onInterstitialAdClose(entity: ATAdInfo) {

    }

    override fun onInterstitialAdVideoError(error: AdError?) {
    }

    override fun onInterstitialAdVideoStart(entity: ATAdInfo) {
    }

    override fun onInterstitialAdVideoEnd(entity: ATAdInfo) {
    }
}
