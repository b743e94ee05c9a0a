// Stand-in for the AnyThink ad SDK's generic OAID path (the one used for brands without a vendor
// provider): reads the OAID from the generic "msa" service, see OaidReader.
package com.anythink.odopt.api;

import android.content.Context;

import com.anythink.odopt.oaid.OaidCallback;
import com.anythink.odopt.oaid.OaidReader;

public final class ATOaidBindHandler {
    private ATOaidBindHandler() {
    }

    public static void handleInitOaidBind(Context context, OaidCallback callback) {
        if (callback != null) {
            OaidReader.read(context, "msa", callback);
        }
    }
}
