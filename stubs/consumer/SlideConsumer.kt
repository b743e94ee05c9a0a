// Stand-in for the SmartSwipe library's slide consumer (consumer.SlideConsumer): opens and closes
// one SmartSwipeWrapper row and tells its listeners when the row opens.
package consumer

import android.view.View
import com.billy.android.swipe.SmartSwipeWrapper
import listener.SlideListener

/**
 * Opening slides the row's content left by the menu's width, revealing the menu (the delete
 * view); closing slides it back and hides the menu. [isOpened] changes at once, before any
 * animation ends.
 */
class SlideConsumer {
    private var wrapper: SmartSwipeWrapper? = null
    private val listeners = mutableListOf<SlideListener>()

    var isOpened = false
        private set

    /** Adds [listener], told each time the row opens. */
    fun addListener(listener: SlideListener) {
        listeners.add(listener)
    }

    /** Opens the row, animated when [smooth]; listeners are told when it was closed before. */
    fun open(smooth: Boolean) {
        val wasOpened = isOpened
        isOpened = true
        moveTo(-(wrapper?.menuWidth() ?: 0).toFloat(), smooth)
        if (!wasOpened) listeners.toList().forEach { it.onSwipe(this) }
    }

    /** Closes the opened row, animated when [smooth]. */
    fun close(smooth: Boolean) {
        isOpened = false
        moveTo(0f, smooth)
    }

    internal fun attach(wrapper: SmartSwipeWrapper) {
        this.wrapper = wrapper
        isOpened = false
        moveTo(0f, false)
    }

    internal fun detach() {
        wrapper = null
    }

    /** Follows a drag: the content sits at [translation], kept between fully open and closed. */
    internal fun dragTo(translation: Float) {
        val wrapper = wrapper ?: return
        val content = wrapper.contentView() ?: return
        content.animate().cancel()
        content.translationX = translation.coerceIn(-wrapper.menuWidth().toFloat(), 0f)
        wrapper.menuViews().forEach { it.visibility = View.VISIBLE }
    }

    /** Ends a drag: a row slid past half the menu's width opens, any other closes. */
    internal fun release() {
        val wrapper = wrapper ?: return
        val slid = -(wrapper.contentView()?.translationX ?: 0f)
        if (slid > 0 && slid >= wrapper.menuWidth() / 2f) open(true) else close(true)
    }

    private fun moveTo(translation: Float, smooth: Boolean) {
        val wrapper = wrapper ?: return
        val content = wrapper.contentView() ?: return
        val menus = wrapper.menuViews()
        content.animate().cancel()
        if (translation != 0f || isOpened) menus.forEach { it.visibility = View.VISIBLE }
        val hideMenus = Runnable { if (!isOpened) menus.forEach { it.visibility = View.INVISIBLE } }
        if (smooth) {
            content.animate().translationX(translation).setDuration(200).withEndAction(hideMenus).start()
        } else {
            content.translationX = translation
            hideMenus.run()
        }
    }
}
