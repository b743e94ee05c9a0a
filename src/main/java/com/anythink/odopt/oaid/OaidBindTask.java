/*
 * Fetches the device's advertising identifier on a worker thread, choosing a vendor-specific
 * provider from the brand string. When no provider fits, or a provider reports an error, it falls
 * back to ATOaidBindHandler.handleInitOaidBind. Provider results reach the caller's callback
 * through an inner callback, which only adds the fallback on error.
 */
package com.anythink.odopt.oaid;

import android.content.Context;

import com.anythink.odopt.api.ATOaidBindHandler;
import com.anythink.odopt.oaid.vendor.AsusOaidProvider;
import com.anythink.odopt.oaid.vendor.CoolpadOaidProvider;
import com.anythink.odopt.oaid.vendor.CoolseaOaidProvider;
import com.anythink.odopt.oaid.vendor.FreemeOaidProvider;
import com.anythink.odopt.oaid.vendor.HonorOaidProvider;
import com.anythink.odopt.oaid.vendor.HuaweiOaidProvider;
import com.anythink.odopt.oaid.vendor.LenovoOaidProvider;
import com.anythink.odopt.oaid.vendor.MeizuOaidProvider;
import com.anythink.odopt.oaid.vendor.OppoFallbackOaidProvider;
import com.anythink.odopt.oaid.vendor.OppoOaidProvider;
import com.anythink.odopt.oaid.vendor.SamsungOaidProvider;

final class OaidBindTask implements Runnable {
    final OaidCallback callback;
    final Context context;
    final String brand;

    public OaidBindTask(OaidCallback callback, Context context, String brand) {
        this.callback = callback;
        this.context = context;
        this.brand = brand;
    }

    @Override
    public final void run() {
        // Wraps the caller's callback so that a provider error triggers the fallback handler
        // instead of reaching the caller. A null caller callback simply drops results.
        OaidCallback innerCallback = new OaidCallback() {
            @Override
            public final void onError(String message) {
                ATOaidBindHandler.handleInitOaidBind(OaidBindTask.this.context, OaidBindTask.this.callback);
            }

            @Override
            public final void onResult(String oaid, boolean isLimited) {
                if (OaidBindTask.this.callback != null) {
                    OaidBindTask.this.callback.onResult(oaid, isLimited);
                }
            }
        };
        try {
            // The brand must be non-null, because switching on a null String throws
            // NullPointerException. The catch below reports that through the caller's onError.
            switch (this.brand) {
                case "ASUS":
                    new AsusOaidProvider(this.context).fetchOaid(innerCallback);
                    return;
                case "OPPO":
                case "ONEPLUS":
                case "REALME":
                    // Here fetchOaid returns a boolean, and only false tries the fallback
                    // provider, so both providers may run in one call.
                    if (!new OppoOaidProvider(this.context).fetchOaid(innerCallback)) {
                        new OppoFallbackOaidProvider(this.context).fetchOaid(innerCallback);
                    }
                    break;
                case "ZTE":
                case "FERRMEOS":
                case "SSUI":
                    // These brands, like any brand not listed, skip the providers and go straight
                    // to the fallback handler with the caller's own callback.
                    ATOaidBindHandler.handleInitOaidBind(this.context, this.callback);
                    return;
                case "HUAWEI":
                    new HuaweiOaidProvider(this.context).fetchOaid(innerCallback);
                    return;
                case "SAMSUNG":
                    new SamsungOaidProvider(this.context).fetchOaid(innerCallback);
                    return;
                case "LENOVO":
                case "MOTOLORA":
                    new LenovoOaidProvider(this.context).fetchOaid(innerCallback);
                    return;
                case "MEIZU":
                    new MeizuOaidProvider(this.context).fetchOaid(innerCallback);
                    return;
                case "FREEME":
                    new FreemeOaidProvider(this.context).fetchOaid(innerCallback);
                    return;
                case "COOLPAD":
                    new CoolpadOaidProvider(this.context).fetchOaid(innerCallback);
                    return;
                case "COOLSEA":
                    new CoolseaOaidProvider(this.context).fetchOaid(innerCallback);
                    return;
                case "HONOR":
                    new HonorOaidProvider(this.context).fetchOaid(innerCallback);
                    return;
                default:
                    ATOaidBindHandler.handleInitOaidBind(this.context, this.callback);
                    break;
            }
        } catch (Throwable th) {
            // A throw from a provider reaches the caller's onError directly, bypassing the
            // fallback that the inner callback's onError uses.
            if (this.callback != null) {
                this.callback.onError(th.getMessage());
            }
        }
    }
}
