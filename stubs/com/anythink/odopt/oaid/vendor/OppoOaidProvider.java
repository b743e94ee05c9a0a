// Stand-in for the AnyThink ad SDK's OPPO OAID provider: reads the "oppo" OAID service (see
// OaidReader).
package com.anythink.odopt.oaid.vendor;

import android.content.Context;

import com.anythink.odopt.oaid.OaidCallback;
import com.anythink.odopt.oaid.OaidReader;

public final class OppoOaidProvider {
    private final Context context;

    public OppoOaidProvider(Context context) {
        this.context = context;
    }

    /** False, reporting nothing, when the device has no OPPO OAID service, so a fallback can try. */
    public boolean fetchOaid(OaidCallback callback) {
        return OaidReader.tryRead(context, "oppo", callback);
    }
}
