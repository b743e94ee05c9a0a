// Stand-in for the AnyThink ad SDK's splash ad. No fill: every load fails at once (on the main
// looper) through onNoAdError, and the ad is never ready.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.core.common.MainThread;

import java.util.HashMap;
import java.util.Map;

/** The fetch timeout is not needed: a load never waits. */
public class ATSplashAd {
    private final String placementId;
    private final ATSplashAdListener listener;
    private final Map<String, Object> localExtra = new HashMap<>();
    private ATAdSourceStatusListener adSourceStatusListener;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener, int fetchAdTimeout) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
        localExtra.putAll(extra);
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
        this.adSourceStatusListener = listener;
    }

    /**
     * Fixed false here; the SDK gives true once a splash ad has loaded.
     */
    public boolean isAdReady() {
        return false;
    }

    public void loadAd() {
        AdError error = ATSDK.loadError();
        MainThread.post(() -> {
            if (adSourceStatusListener != null) {
                adSourceStatusListener.onAdSourceLoadFail(new ATAdInfo(placementId), error);
            }
            listener.onNoAdError(error);
        });
    }

    /** Nothing is ever loaded, so there is nothing to show; the ad is reported as closed. */
    public void show(Activity activity, ViewGroup container) {
        MainThread.post(() -> listener.onAdDismiss(new ATAdInfo(placementId)));
    }
}
