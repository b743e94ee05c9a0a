// Stand-in for the AnyThink ad SDK's global state: the context given at init and the feature
// switches the SDK's settings turned off (kept in its preference file as "disabled_<name>").
package com.anythink.core.common.manager;

import android.content.Context;

public final class SdkManager {
    private static final SdkManager INSTANCE = new SdkManager();
    private volatile Context context;

    private SdkManager() {
    }

    public static SdkManager getInstance() {
        return INSTANCE;
    }

    public void setContext(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The application context given at SDK init, or null before it. */
    public Context getContext() {
        return context;
    }

    public boolean isDisabled(String switchName) {
        Context c = context;
        return c != null && c.getSharedPreferences("anythink_sdk", Context.MODE_PRIVATE)
                .getBoolean("disabled_" + switchName, false);
    }
}
