// Stand-in for the XPopup library's bubble-shaped attached popup
// (com.lxj.xpopup.core.BubbleAttachPopupView). Only onAttached() is used (through com.bumptech.glide.PostedTask
// case 13); it attaches like AttachPopupView.
package com.lxj.xpopup.core;

import android.content.Context;

public class BubbleAttachPopupView extends AttachPopupView {

    public BubbleAttachPopupView(Context context) {
        super(context);
    }
}
