// Stand-in for the AnyThink ad SDK's ad entity: the advertised app, its download and the download
// status shown on the ad (0 none, 2 installed, 5 downloaded, or a stored record's status).
package com.anythink.core.common.entity;

public class AdInfo {
    private final String packageName;
    private final String downloadUrl;
    private final AdSetting setting;
    private volatile int downloadStatus;

    public AdInfo(String packageName, String downloadUrl, AdSetting setting) {
        this.packageName = packageName;
        this.downloadUrl = downloadUrl;
        this.setting = setting;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public AdSetting getSetting() {
        return setting;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(int status) {
        this.downloadStatus = status;
    }

    public void resetDownloadState() {
        this.downloadStatus = 0;
    }
}
