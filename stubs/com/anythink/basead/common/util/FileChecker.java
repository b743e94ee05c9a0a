// Stand-in for the AnyThink ad SDK's downloaded-file check: an APK on disk counts as valid when it
// is a readable, non-empty file that starts with the zip signature.
package com.anythink.basead.common.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

public final class FileChecker {
    private FileChecker() {
    }

    public static boolean isValid(String path) {
        File file = new File(path);
        if (!file.isFile() || !file.canRead() || file.length() < 4) {
            return false;
        }
        byte[] head = new byte[4];
        try (InputStream in = new FileInputStream(file)) {
            return in.read(head) == 4 && head[0] == 'P' && head[1] == 'K' && head[2] == 3 && head[3] == 4;
        } catch (Exception e) {
            return false;
        }
    }
}
