// Stand-in for the XPopup library's keyboard helper (com.lxj.xpopup.util.KeyboardUtils): measures the soft
// input's height in a window and keeps the layout listeners registered per popup id.
package com.lxj.xpopup.util;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    /** The soft-input layout listeners, by popup view id. */
    public static final SparseArray<ViewTreeObserver.OnGlobalLayoutListener> softInputListeners = new SparseArray<>();

    /** The height the soft input covers at the bottom of the window's decor view (0 when hidden). */
    public static int softInputHeight(Window window) {
        View decor = window.getDecorView();
        Rect visible = new Rect();
        decor.getWindowVisibleDisplayFrame(visible);
        return Math.max(0, decor.getBottom() - visible.bottom);
    }
}
