package com.garvevia.base.base

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAdListener

/**
 * Cold-start splash ad at [position] of the chain: a loaded ad is shown in the splash container;
 * no ad or a timeout moves on to the next position; a closed ad ends the splash.
 */
class SplashAdListener(private val activity: BaseSplashActivity, private val position: Int) : ATSplashAdListener {
    override fun onAdLoaded(isTimeout: Boolean) {
        // An ad arriving after the timeout is dropped: the chain has already moved on.
        if (isTimeout || activity.isFinishing) return
        // A null splashAd shows nothing here.
        activity.splashAd?.show(activity, activity.getSplashContainer())
    }

    override fun onAdLoadTimeout() = next()

    override fun onNoAdError(error: AdError) = next()

    override fun onAdDismiss(adInfo: ATAdInfo) {
        // The finishing check keeps onSplashFinish from running on an activity already closing.
        if (!activity.isFinishing) activity.onSplashFinish()
    }

    private fun next() {
        // Moves on exactly one position for each timeout or missing ad.
        if (!activity.isFinishing) activity.loadSplashAd(position + 1)
    }
}
