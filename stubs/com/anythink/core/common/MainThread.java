// Stand-in for the AnyThink ad SDK's main-thread handoff: ad callbacks arrive on the main looper.
package com.anythink.core.common;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {
    private MainThread() {
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
