// Stand-in for the AnyThink ad SDK's second OPPO OAID provider: reads the "oppo.fallback" OAID
// service (see OaidReader); without it (any other device) it reports onError.
package com.anythink.odopt.oaid.vendor;

import android.content.Context;

import com.anythink.odopt.oaid.OaidCallback;
import com.anythink.odopt.oaid.OaidReader;

public final class OppoFallbackOaidProvider {
    private final Context context;

    public OppoFallbackOaidProvider(Context context) {
        this.context = context;
    }

    public void fetchOaid(OaidCallback callback) {
        OaidReader.read(context, "oppo.fallback", callback);
    }
}
