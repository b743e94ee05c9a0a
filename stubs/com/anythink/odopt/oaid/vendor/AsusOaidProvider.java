// Stand-in for the AnyThink ad SDK's Asus OAID provider: reads the "asus" OAID service (see
// OaidReader); without it (any other device) it reports onError.
package com.anythink.odopt.oaid.vendor;

import android.content.Context;

import com.anythink.odopt.oaid.OaidCallback;
import com.anythink.odopt.oaid.OaidReader;

public final class AsusOaidProvider {
    private final Context context;

    public AsusOaidProvider(Context context) {
        this.context = context;
    }

    public void fetchOaid(OaidCallback callback) {
        OaidReader.read(context, "asus", callback);
    }
}
