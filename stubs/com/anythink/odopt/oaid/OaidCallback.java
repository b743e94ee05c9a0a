// Stand-in for the AnyThink ad SDK's OAID callback: the device's OAID, or why there is none.
package com.anythink.odopt.oaid;

public interface OaidCallback {
    /** isLimited: the user limited ad tracking. */
    void onResult(String oaid, boolean isLimited);

    void onError(String message);
}
