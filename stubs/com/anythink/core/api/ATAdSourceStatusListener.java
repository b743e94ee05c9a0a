// Stand-in for the AnyThink ad SDK's per-ad-source status listener (set on a splash ad).
package com.anythink.core.api;

public interface ATAdSourceStatusListener {
    /** An ad source of the placement failed to load. */
    void onAdSourceLoadFail(ATAdInfo adInfo, AdError error);
}
