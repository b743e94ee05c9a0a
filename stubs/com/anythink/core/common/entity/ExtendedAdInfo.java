// Stand-in for the AnyThink ad SDK's ad entity with extra data (ads that manage their own download).
package com.anythink.core.common.entity;

public class ExtendedAdInfo extends AdInfo {
    private final String extra;

    public ExtendedAdInfo(String packageName, String downloadUrl, AdSetting setting, String extra) {
        super(packageName, downloadUrl, setting);
        this.extra = extra;
    }

    public String getExtra() {
        return extra;
    }
}
