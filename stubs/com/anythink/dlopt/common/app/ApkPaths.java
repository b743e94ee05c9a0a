// Stand-in for the AnyThink ad SDK's download location: a download key's APK lives at
// <files dir>/anythink_download/<key>.apk of the context given at SDK init.
package com.anythink.dlopt.common.app;

import android.content.Context;

import com.anythink.core.common.manager.SdkManager;

import java.io.File;

public final class ApkPaths {
    private ApkPaths() {
    }

    /** The APK path for the key, or "" before SDK init. */
    public static String getApkPath(String key) {
        Context context = SdkManager.getInstance().getContext();
        if (context == null) {
            return "";
        }
        return new File(new File(context.getFilesDir(), "anythink_download"), key + ".apk").getAbsolutePath();
    }
}
