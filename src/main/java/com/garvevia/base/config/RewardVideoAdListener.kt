package com.garvevia.base.config

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAutoEventListener

class RewardVideoAdListener(private val adManager: AdManager) : ATRewardVideoAutoEventListener() {
    override fun onRewardedVideoAdPlayClicked(adInfo: ATAdInfo) {
    }

    override fun onRewardedVideoAdPlayStart(adInfo: ATAdInfo) {
        // A play start is the show, as for the interstitial; it goes to onAdShow.
        adManager.onAdShow(adInfo)
    }

    override fun onRewardedVideoAdPlayEnd(adInfo: ATAdInfo) {

    }

    override fun onRewardedVideoAdPlayFailed(error: AdError?, adInfo: ATAdInfo) {

    }

    override fun onRewardedVideoAdClosed(adInfo: ATAdInfo) {
    }

    override fun onReward(adInfo: ATAdInfo?) {
        // The reward is reported the same way as an interstitial click. A null adInfo throws here.
        adManager.reportAdEvent(adManager.context, adInfo!!)
    }
}
