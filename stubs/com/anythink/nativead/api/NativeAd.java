// Stand-in for the AnyThink ad SDK's loaded native ad: it draws itself into a container.
package com.anythink.nativead.api;

import android.view.ViewGroup;

public interface NativeAd {
    void renderAdContainer(ViewGroup container);
}
