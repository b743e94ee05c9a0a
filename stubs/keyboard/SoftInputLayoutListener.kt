// Stand-in for the XPopup library's soft-input watcher (keyboard.SoftInputLayoutListener): a
// global-layout listener that reports soft-input height changes of one window.
package keyboard

import android.view.ViewTreeObserver
import android.view.Window
import com.lxj.xpopup.util.KeyboardUtils

/**
 * On each layout pass measures the soft input of [window]; when it differs from [lastHeight]`[0]`
 * the new height is stored there and passed to [callback]. Listeners of the same window are
 * equal, so removing one before adding another keeps a single listener per window.
 */
class SoftInputLayoutListener(
    private val window: Window,
    private val lastHeight: IntArray,
    private val callback: SoftInputChangeCallback
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val height = KeyboardUtils.softInputHeight(window)
        if (height != lastHeight[0]) {
            lastHeight[0] = height
            callback.onSoftInputChanged(height)
        }
    }

    override fun equals(other: Any?) = other is SoftInputLayoutListener && other.window === window

    override fun hashCode() = System.identityHashCode(window)
}
