// Stand-in for the AnyThink ad SDK's auto-loading interstitial. No fill: every auto-load fails at
// once (on the main looper), no ad is ever ready, and a show reports a video error.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.core.common.MainThread;

public final class ATInterstitialAutoAd {
    private ATInterstitialAutoAd() {
    }

    /** Starts auto-loading the placements; each one reports its load failure to the listener. */
    public static void init(Context context, String[] placementIds, ATInterstitialAutoLoadListener listener) {
        AdError error = ATSDK.loadError();
        for (String placementId : placementIds) {
            MainThread.post(() -> {
                if (listener != null) {
                    listener.onInterstitialAutoLoadFail(placementId, error);
                }
            });
        }
    }

    /**
     * Always false in this stub, unlike the SDK once a placement loads.
     */
    public static boolean isAdReady(String placementId) {
        return false;
    }

    public static void show(Activity activity, String placementId, ATInterstitialAutoEventListener listener) {
        AdError error = new AdError(AdError.NO_FILL, "no ad ready for " + placementId);
        MainThread.post(() -> listener.onInterstitialAdVideoError(error));
    }
}
