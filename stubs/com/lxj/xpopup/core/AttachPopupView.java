// Stand-in for the XPopup library's popup attached to an anchor view
// (com.lxj.xpopup.core.AttachPopupView). Only onAttached() is used (through com.bumptech.glide.PostedTask case 10).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class AttachPopupView extends FrameLayout {

    public AttachPopupView(Context context) {
        super(context);
        setVisibility(View.INVISIBLE);
    }

    /** Finishes attaching once the popup is placed: it becomes visible in front of its siblings. */
    public void onAttached() {
        setVisibility(View.VISIBLE);
        bringToFront();
    }
}
