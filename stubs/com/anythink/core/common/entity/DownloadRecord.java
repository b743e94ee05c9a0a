// Stand-in for the AnyThink ad SDK's stored download record: a download key and its status.
package com.anythink.core.common.entity;

public class DownloadRecord {
    private final String key;
    private final int status;

    public DownloadRecord(String key, int status) {
        this.key = key;
        this.status = status;
    }

    public String getKey() {
        return key;
    }

    public int getStatus() {
        return status;
    }
}
