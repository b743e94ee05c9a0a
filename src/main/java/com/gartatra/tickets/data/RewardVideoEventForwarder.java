/*
 * Hands reward ad events to the shared reward video listener of the app component's ad manager,
 * and runs one extra callback after each reward. The ad manager is looked up from the component on
 * every event rather than kept. Nothing here is stateful beyond the two final references given at
 * construction.
 */
package com.gartatra.tickets.data;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAutoEventListener;

import component.AppComponent2;

import kotlin.jvm.functions.Function0;

/**
 * Forwards reward ad events to the app component's reward video listener; only reward, click
 * and play start events are passed on.
 */
public final class RewardVideoEventForwarder extends ATRewardVideoAutoEventListener {
    public final AppComponent2 component;
    public final Function0 rewardCallback;

    public RewardVideoEventForwarder(AppComponent2 component, Function0 rewardCallback) {
        this.component = component;
        this.rewardCallback = rewardCallback;
    }

    @Override
    public final void onReward(ATAdInfo entityAdInfo) {
        this.component.adManager().rewardVideoListener.onReward(entityAdInfo);
        // The callback runs only after the shared listener's onReward returns normally; if that
        // call throws, the callback is skipped.
        this.rewardCallback.invoke();
    }

    /**
     * These empty overrides leave the closed, play-end and play-failed events unforwarded, so
     * neither the shared listener nor the callback sees them.
     */
    @Override
    public final void onRewardedVideoAdClosed(ATAdInfo entityAdInfo) {
    }

    @Override
    public final void onRewardedVideoAdPlayClicked(ATAdInfo entityAdInfo) {
        this.component.adManager().rewardVideoListener.onRewardedVideoAdPlayClicked(entityAdInfo);
    }

    @Override
    public final void onRewardedVideoAdPlayEnd(ATAdInfo entityAdInfo) {
    }

    @Override
    public final void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo entityAdInfo) {
    }

    @Override
    public final void onRewardedVideoAdPlayStart(ATAdInfo entityAdInfo) {
        this.component.adManager().rewardVideoListener.onRewardedVideoAdPlayStart(entityAdInfo);
    }
}
