// Stand-in for the AnyThink ad SDK's Coolpad OAID provider: reads the "coolpad" OAID service (see
// OaidReader); without it (any other device) it reports onError.
package com.anythink.odopt.oaid.vendor;

import android.content.Context;

import com.anythink.odopt.oaid.OaidCallback;
import com.anythink.odopt.oaid.OaidReader;

public final class CoolpadOaidProvider {
    private final Context context;

    public CoolpadOaidProvider(Context context) {
        this.context = context;
    }

    public void fetchOaid(OaidCallback callback) {
        OaidReader.read(context, "coolpad", callback);
    }
}
