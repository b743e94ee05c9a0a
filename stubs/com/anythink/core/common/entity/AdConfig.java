// Stand-in for the AnyThink ad SDK's placement config: its type (0 = app download ad) and whether
// download status checks are skipped.
package com.anythink.core.common.entity;

public class AdConfig {
    public final int type;
    public final boolean skipStatusCheck;

    public AdConfig(int type, boolean skipStatusCheck) {
        this.type = type;
        this.skipStatusCheck = skipStatusCheck;
    }
}
