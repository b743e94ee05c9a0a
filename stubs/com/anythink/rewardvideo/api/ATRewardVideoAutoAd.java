// Stand-in for the AnyThink ad SDK's auto-loading reward video. No fill: every auto-load fails at
// once (on the main looper), no ad is ever ready, and a show reports a play failure.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.core.common.MainThread;

public final class ATRewardVideoAutoAd {
    private ATRewardVideoAutoAd() {
    }

    /** Starts auto-loading the placements; each one reports its load failure to the listener. */
    public static void init(Context context, String[] placementIds, ATRewardVideoAutoLoadListener listener) {
        AdError error = ATSDK.loadError();
        for (String placementId : placementIds) {
            MainThread.post(() -> {
                if (listener != null) {
                    listener.onRewardVideoAutoLoadFail(placementId, error);
                }
            });
        }
    }

    /**
     * Fixed false here; the SDK gives true once a placement's ad has loaded.
     */
    public static boolean isAdReady(String placementId) {
        return false;
    }

    public static void show(Activity activity, String placementId, ATRewardVideoAutoEventListener listener) {
        AdError error = new AdError(AdError.NO_FILL, "no ad ready for " + placementId);
        MainThread.post(() -> listener.onRewardedVideoAdPlayFailed(error, new ATAdInfo(placementId)));
    }
}
