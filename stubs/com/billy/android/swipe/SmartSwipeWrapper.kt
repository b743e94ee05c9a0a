// Stand-in for the SmartSwipe library's wrapper layout (com.billy.android.swipe.SmartSwipeWrapper):
// a FrameLayout holding a row's content and the menu views under it; a horizontal drag, handed
// to its consumer, slides the content left to reveal the menu.
package com.billy.android.swipe

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import consumer.SlideConsumer
import kotlin.math.abs

/**
 * The content is the last child whose width is match_parent (or the last child); every other
 * child is a menu view, hidden while the row is closed. The content is always drawn on top.
 */
class SmartSwipeWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var consumer: SlideConsumer? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var startTranslation = 0f
    private var dragging = false

    init {
        isChildrenDrawingOrderEnabled = true
    }

    /** Lets [consumer] drive this row; a consumer added later replaces it and the row shows closed. */
    fun addConsumer(consumer: SlideConsumer) {
        this.consumer?.detach()
        this.consumer = consumer
        consumer.attach(this)
    }

    internal fun contentView(): View? {
        for (i in childCount - 1 downTo 0) {
            val child = getChildAt(i)
            if (child.layoutParams?.width == ViewGroup.LayoutParams.MATCH_PARENT) return child
        }
        return if (childCount > 0) getChildAt(childCount - 1) else null
    }

    internal fun menuViews(): List<View> {
        val content = contentView()
        return (0 until childCount).map { getChildAt(it) }.filter { it !== content }
    }

    /** How far the content slides: the width of the widest menu view. */
    internal fun menuWidth(): Int = menuViews().maxOfOrNull { it.width } ?: 0

    override fun getChildDrawingOrder(childCount: Int, drawingPosition: Int): Int {
        val content = contentView()?.let { indexOfChild(it) } ?: return drawingPosition
        return when {
            drawingPosition == childCount - 1 -> content
            drawingPosition >= content -> drawingPosition + 1
            else -> drawingPosition
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (consumer == null) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> startGesture(ev)
            MotionEvent.ACTION_MOVE -> checkDragStart(ev)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragging = false
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val consumer = consumer ?: return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> startGesture(event)
            MotionEvent.ACTION_MOVE -> {
                checkDragStart(event)
                if (dragging) consumer.dragTo(startTranslation + event.x - downX)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) consumer.release()
                dragging = false
            }
        }
        return true
    }

    private fun startGesture(ev: MotionEvent) {
        downX = ev.x
        downY = ev.y
        dragging = false
    }

    private fun checkDragStart(ev: MotionEvent) {
        if (dragging) return
        val dx = ev.x - downX
        if (abs(dx) > touchSlop && abs(dx) > abs(ev.y - downY)) {
            dragging = true
            startTranslation = contentView()?.translationX ?: 0f
            parent?.requestDisallowInterceptTouchEvent(true)
        }
    }
}
