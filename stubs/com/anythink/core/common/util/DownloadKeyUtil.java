// Stand-in for the AnyThink ad SDK's download key: the MD5 hex of the ad's download URL.
package com.anythink.core.common.util;

import com.anythink.core.common.entity.AdInfo;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DownloadKeyUtil {
    private DownloadKeyUtil() {
    }

    public static String getDownloadKey(AdInfo adInfo) {
        String url = adInfo.getDownloadUrl() == null ? "" : adInfo.getDownloadUrl();
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
