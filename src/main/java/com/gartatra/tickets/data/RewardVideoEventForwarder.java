package com.gartatra.tickets.data;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAutoEventListener;

import component.AppComponent2;

import kotlin.jvm.functions.Function0;

/**
 * Forwards reward ad events to the app component's event listener; only reward, click and play
 * start events are passed on.
 */
public final class RewardVideoEventForwarder extends ATRewardVideoAutoEventListener {
    public final AppComponent2 holder;
    public final Function0 rewardCallback;

    public RewardVideoEventForwarder(AppComponent2 holder, Function0 rewardCallback) {
        this.holder = holder;
        this.rewardCallback = rewardCallback;
    }

    @Override
    public final void onReward(ATAdInfo entityAdInfo) {
        // Tells the listener first, then runs the reward callback.
        this.holder.adManager().eventListener.onReward(entityAdInfo);
        this.rewardCallback.invoke();
    }

    @Override
    public final void onRewardedVideoAdClosed(ATAdInfo entityAdInfo) {
        // Only touches the listener, so a missing component still fails here with an exception.
        this.holder.adManager().eventListener.getClass();
    }

    @Override
    public final void onRewardedVideoAdPlayClicked(ATAdInfo entityAdInfo) {
        this.holder.adManager().eventListener.onRewardedVideoAdPlayClicked(entityAdInfo);
    }

    @Override
    public final void onRewardedVideoAdPlayEnd(ATAdInfo entityAdInfo) {
        this.holder.adManager().eventListener.getClass();
    }

    @Override
    public final void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo entityAdInfo) {
        this.holder.adManager().eventListener.getClass();
    }

    @Override
    public final void onRewardedVideoAdPlayStart(ATAdInfo entityAdInfo) {
        this.holder.adManager().eventListener.onRewardedVideoAdPlayStart(entityAdInfo);
    }
}
