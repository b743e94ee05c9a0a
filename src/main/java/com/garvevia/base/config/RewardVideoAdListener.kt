package com.garvevia.base.config

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAutoEventListener

class RewardVideoAdListener(private val adManager: AdManager) : ATRewardVideoAutoEventListener() {
    override fun onRewardedVideoAdPlayClicked(entity: ATAdInfo) {
    }

    override fun onRewardedVideoAdPlayStart(entity: ATAdInfo) {
        // A play start is the show, as for the interstitial; it goes to onAdShow.
        adManager.onAdShow(entity)
    }

    override fun onRewardedVideoAdPlayEnd(entity: ATAdInfo) {

    }

    override fun onRewardedVideoAdPlayFailed(error: AdError?, entity: ATAdInfo) {

    }

    override fun onRewardedVideoAdClosed(entity: ATAdInfo) {
    }

    override fun onReward(entity: ATAdInfo?) {
        // The reward is reported the same way as an interstitial click. A null entity throws here.
        adManager.reportAdEvent(adManager.context, entity!!)
    }
}
