// Stand-in for the AnyThink ad SDK's per-ad settings: how long a started download stays valid.
package com.anythink.core.common.entity;

public class AdSetting {
    private final long expireDuration;

    public AdSetting(long expireDuration) {
        this.expireDuration = expireDuration;
    }

    /** Milliseconds; 0 or less means never. */
    public long getExpireDuration() {
        return expireDuration;
    }
}
