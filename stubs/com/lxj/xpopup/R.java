// Stand-in for the XPopup library's R class: the one style id the code names, pointing at a
// framework theme (transparent, no title) so no library resources are needed.
package com.lxj.xpopup;

public final class R {
    private R() {
    }

    public static final class style {
        private style() {
        }

        public static final int _XPopup_TransparentDialog = android.R.style.Theme_Translucent_NoTitleBar;
    }
}
