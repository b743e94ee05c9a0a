// Stand-in for the AnyThink ad SDK's native ad loader. No fill: every request fails at once (on the
// main looper), so there is never a native ad to take.
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.core.common.MainThread;

public class ATNative {
    private final ATNativeNetworkListener listener;

    /**
     * Ignores context and placement id, unlike the SDK.
     */
    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.listener = listener;
    }

    public void makeAdRequest() {
        AdError error = ATSDK.loadError();
        MainThread.post(() -> listener.onNativeAdLoadFail(error));
    }

    /** The loaded ad, or null when none is loaded (always, here). */
    public NativeAd getNativeAd() {
        return null;
    }
}
