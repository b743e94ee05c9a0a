// Stand-in for the AnyThink ad SDK's splash ad listener.
package com.anythink.splashad.api;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public interface ATSplashAdListener {
    /** The ad loaded; isTimeout is true when it came after the fetch timeout. */
    void onAdLoaded(boolean isTimeout);

    /** No ad within the fetch timeout. */
    void onAdLoadTimeout();

    /** The load failed. */
    void onNoAdError(AdError error);

    /** A shown ad closed. */
    void onAdDismiss(ATAdInfo adInfo);
}
