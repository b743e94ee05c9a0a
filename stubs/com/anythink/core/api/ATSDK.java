// Stand-in for the AnyThink ad SDK's init entry: remembers the app and its id; loads made before
// init fail with "not initialized", loads after it with "no fill".
package com.anythink.core.api;

import android.content.Context;

import com.anythink.core.common.manager.SdkManager;

public final class ATSDK {
    private static volatile String appId;

    private ATSDK() {
    }

    public static void init(Context context, String appId) {
        SdkManager.getInstance().setContext(context);
        ATSDK.appId = appId;
    }

    public static boolean isInited() {
        return appId != null;
    }

    /** The error every load of this stand-in ends with. */
    public static AdError loadError() {
        return isInited()
                ? new AdError(AdError.NO_FILL, "no fill (app " + appId + ")")
                : new AdError(AdError.NOT_INITIALIZED, "SDK not initialized");
    }
}
