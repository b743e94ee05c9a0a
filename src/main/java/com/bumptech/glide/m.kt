package com.bumptech.glide

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Process
import android.text.TextUtils
import android.transition.ChangeBounds
import android.transition.ChangeImageTransform
import android.transition.ChangeTransform
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.luck.picture.lib.PictureSelectorPreviewFragment
import com.luck.picture.lib.adapter.holder.BasePreviewHolder
import com.luck.picture.lib.adapter.holder.PreviewVideoHolder
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.magical.MagicalView
import com.luck.picture.lib.photoview.PhotoView
import com.luck.picture.lib.player.AudioController
import com.luck.picture.lib.player.VideoController
import com.luck.picture.lib.widget.SlideSelectTouchListener
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.util.a_2
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedBottomDelegateLayout
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedScrollLayout
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedTopDelegateLayout
import com.qmuiteam.qmui.nestedScroll.QMUIDraggableScrollBar
import com.qmuiteam.qmui.widget.QMUIProgressBar
import com.qmuiteam.qmui.widget.QMUISlider
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout

import concurrent.TaskRunner
import identifier.IdentifierStats
import keyboard.SoftInputLayoutListener
import magical.ItemViewParams
import nested.NestedScrollableView
import overlay.PopupDialog
import popup.ComponentSupplier
import preview.PreviewMagicalCallback
import reference.ReferenceTracker
import reference.TrackedReference
import timeutil.TimeFormat
import update.PendingUpdate

import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level

/**
 * Runnable that performs one of several posted actions; [n] selects the action and [o] is the
 * object it acts on.
 */
class m(@JvmField val n: Int, @JvmField val o: Any?) : Runnable {
    constructor(context: Context, o: Any?) : this(15, o)

    override fun run() {
        when (n) {
            0 -> (o as o_2).p.b(o)
            1 -> {
                val dialog = o as QMUIBottomSheet
                dialog.s.setState(3)
            }
            2 -> {
                val view = o as MagicalView
                // The size and margin changes below are animated together over 250 ms as one
                // transition.
                TransitionManager.beginDelayedTransition(
                    view.C.parent as ViewGroup,
                    TransitionSet().setDuration(250)
                        .addTransition(ChangeBounds())
                        .addTransition(ChangeTransform())
                        .addTransition(ChangeImageTransform()))
                val preview = (view.J as PreviewMagicalCallback).fragment
                val position =
                    (if (preview.H) preview.D + 1 else preview.D)
                val params =
                    ItemViewParams.getItemViewParams(position)
                params?.let {
                    val holder: BasePreviewHolder? =
                        preview.y.b(preview.x.currentItem)
                    holder?.let {
                        val photoView: PhotoView = it.r
                        photoView.layoutParams.width = params.p
                        photoView.layoutParams.height = params.q
                        photoView.scaleType = ImageView.ScaleType.CENTER_CROP
                    }
                }
                view.C.translationX = 0.0f
                view.C.translationY = 0.0f
                val radius_ = view.r
                val magical_ = view.E
                magical_.setWidth(radius_)
                magical_.setHeight(view.q)
                var top_ = view.p
                val mTopParams_ = magical_.params as ViewGroup.MarginLayoutParams
                mTopParams_.topMargin = top_
                (magical_.view as FrameLayout).layoutParams = mTopParams_
                val left_ = view.o
                val mLeftParams__ = magical_.params as ViewGroup.MarginLayoutParams
                mLeftParams__.leftMargin = left_
                (magical_.view as FrameLayout).layoutParams = mLeftParams__
                view.b(true)
            }
            3 -> {
                // Runs queued tasks until none is left, logging timings when FINE logging is on.
                while (true) {
                    val nextTask = o as TaskRunner
                    // Waiting for the next task happens under the runner's lock; a null result
                    // means nothing is left and this loop ends.
                    val task = synchronized(nextTask) {
                        nextTask.awaitTaskToRun()
                    } ?: return
                    val taskStopwatch = task.queue!!
                    val started = TaskRunner.logger.isLoggable(Level.FINE)
                    var loggingId = -1L
                    if (started) {
                        loggingId = System.nanoTime()
                        e.a(task, taskStopwatch, "starting")
                    }
                    try {
                        var completed = false
                        try {
                            TaskRunner.runTask(nextTask, task)
                            completed = true
                        } finally {
                            // If the task threw, a replacement runner is handed to the executor
                            // before the throwable propagates, so queued tasks keep being drained
                            // after this thread dies.
                            if (!completed) {
                                (nextTask.backend.executor as ThreadPoolExecutor).execute(this)
                            }
                        }
                    } catch (failure: Throwable) {
                        if (started) {
                            e.a(task, taskStopwatch, "failed a run in " + e.f(System.nanoTime() - loggingId))
                        }
                        throw failure
                    }
                    if (started) {
                        e.a(task, taskStopwatch, "finished run in " + e.f(System.nanoTime() - loggingId))
                    }
                }
            }
            4 -> {
                val controller = o as AudioController
                val max = controller.u.duration.toLong()
                val position = controller.u.currentPosition.toLong()
                val time = TimeFormat.formatDuration(position, false)
                if (!TextUtils.equals(time, controller.t.text)) {
                    controller.t.text = time
                    // Near the end the bar is pinned to the full duration, so a gap smaller than
                    // minCurrentPosition still shows as complete.
                    if (max - position > controller.minCurrentPosition) {
                        controller.o.progress = position.toInt()
                    } else {
                        controller.o.progress = max.toInt()
                    }
                }
                // The next tick is aligned to the interval boundary: with an interval of 1000 and
                // position 2300 the delay is 700, so the label changes close to each whole
                // interval.
                controller.y.postDelayed(
                    this,
                    controller.maxUpdateIntervalDuration -
                            position % controller.maxUpdateIntervalDuration)
            }
            5 -> {
                val controller = o as VideoController
                val max = controller.r.duration.toLong()
                val position = controller.r.currentPosition.toLong()
                val time = TimeFormat.formatDuration(position, false)
                if (!TextUtils.equals(time, controller.q.text)) {
                    controller.q.text = time
                    // Near the end the bar is pinned to the full duration, so a gap smaller than
                    // minCurrentPosition still shows as complete.
                    if (max - position > controller.minCurrentPosition) {
                        controller.n.progress = position.toInt()
                    } else {
                        controller.n.progress = max.toInt()
                    }
                }
                // Same boundary alignment as the audio case: interval 1000 and position 2300 give
                // a delay of 700.
                controller.u.postDelayed(
                    this,
                    controller.maxUpdateIntervalDuration -
                            position % controller.maxUpdateIntervalDuration)
            }
            6 -> {
                o as QMUIProgressBar
            }
            7 -> {
                val slider = o as QMUISlider
                slider.E = true
                slider.b(slider.C, QMUISlider.a(slider))
                slider.D = true
                slider.t.setPress(true)
            }
            8 -> {
                val view = o as QMUIPullRefreshLayout
                view.setTargetViewToTop(view.p)
                view.T = 2
                view.invalidate()
                if (!view.o) {
                    view.o = true
                    view.q.n.start()
                }
            }
            9 -> {
                val listener = o as SlideSelectTouchListener
                var scrollStep = 0
                if (listener.i?.computeScrollOffset() == true) {
                    scrollStep = listener.e
                    // Each animation frame scrolls at most 16 pixels in either direction, whatever
                    // the step stored in e.
                    if (scrollStep > 0) {
                        scrollStep = scrollStep.coerceAtMost(16)
                    } else if (scrollStep < 0) {
                        scrollStep =
                            scrollStep.coerceAtLeast(-16)
                    }
                    listener.h.scrollBy(0, scrollStep)
                    // Float.MIN_VALUE marks a touch point that has not been recorded, so the item
                    // under the finger is only looked up once both coordinates are set.
                    if (listener.f != Float.MIN_VALUE && listener.g != Float.MIN_VALUE) {
                        val view = listener.h.findChildViewUnder(listener.f, listener.g)
                        if (view != null) {
                            val position = listener.h.getChildAdapterPosition(view)
                            if (position != RecyclerView.NO_POSITION && listener.b != position) {
                                listener.b = position
                            }
                        }
                    }
                    // Reposts itself for the next frame only while the scroller is still running;
                    // once computeScrollOffset returns false the auto-scroll stops.
                    ViewCompat.postOnAnimation(listener.h, listener.j)
                }
            }
            10 -> (o as AttachPopupView).p()
            11 -> {
                val loadingPopup = o as LoadingPopupView
                // A missing n means the popup was already torn down; reusing such a popup is
                // reported as an argument error.
                if (loadingPopup.n == null) {
                    throw IllegalArgumentException("如果弹窗对象是复用的，则不要设置isDestroyOnDismiss(true)")
                }
                if (loadingPopup.context is FragmentActivity) {
                    (loadingPopup.context as FragmentActivity).lifecycle.addObserver(loadingPopup)
                }
                loadingPopup.f()
                loadingPopup.n.javaClass
                if (loadingPopup.w == null) {
                    loadingPopup.w =
                        PopupDialog(loadingPopup.context, com.lxj.xpopup.R.style._XPopup_TransparentDialog).apply {
                            if (loadingPopup.parent != null) {
                                (loadingPopup.parent as ViewGroup).removeView(loadingPopup)
                            }
                            popupView = loadingPopup
                        }
                }
                // The dialog is shown only while the activity is alive and the dialog is not
                // already visible, so a repeated run does not show it twice.
                loadingPopup.activity?.takeIf { !it.isFinishing && !loadingPopup.w.isShowing }
                    ?.also { loadingPopup.w.show() }
                val window = loadingPopup.hostWindow
                val callback = ComponentSupplier(19, loadingPopup)
                // 0x200 and 512 are the same flag, cleared only when it is set.
                if ((window.attributes.flags and 0x200) != 0) {
                    window.clearFlags(512)
                }
                val contentView = window.findViewById<FrameLayout>(android.R.id.content)
                val initialHeight = intArrayOf(a_2.a(window))
                val layoutListener = SoftInputLayoutListener(window, initialHeight, callback)
                // Removing before adding keeps the same listener from being registered twice.
                contentView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
                contentView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
                // The listener is recorded under the popup's id so it can be found again later.
                a_2.a.append(loadingPopup.id, layoutListener)
            }
            12 -> ((o as ComponentSupplier).target as LoadingPopupView).popupContentView.animate()
                .translationY(0f)
                .setInterpolator(LinearInterpolator())
                .setDuration(100)
                .start()
            13 -> (o as BubbleAttachPopupView).p()
            14 -> {
                val fragment = o as PictureSelectorPreviewFragment
                val adapter = fragment.y
                val position = fragment.D
                val holder: BasePreviewHolder? = adapter.b(position)
                holder?.let {
                    // An index equal to the list size passes this check and still reaches the list
                    // lookup.
                    val media: LocalMedia? = if (position <= adapter.n.size) {
                        adapter.n[position] as LocalMedia?
                    } else {
                        null
                    }
                    val width: Int = media!!.F
                    val height: Int = media.G
                    val photoView: PhotoView = holder.r
                    // Media with no known size is fitted whole; media with known dimensions is
                    // cropped to fill.
                    if (width == 0 && height == 0) {
                        photoView.scaleType = ImageView.ScaleType.FIT_CENTER
                    } else {
                        photoView.scaleType = ImageView.ScaleType.CENTER_CROP
                    }
                }
            }
            15 -> throw NullPointerException()
            16 -> {
                val player = o as PreviewVideoHolder
                // Any other pending run of this action is cancelled before the fade, so the
                // overlay fades out only once.
                player.y.removeCallbacks(this)
                player.x.animate().alpha(0F).setDuration(220).start()
            }
            17 -> {
                // The wrapped runnable runs at background priority, so it gets less CPU than the
                // UI thread.
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
                (o as Runnable).run()
            }
            18 -> {
                val tracker = o as ReferenceTracker
                tracker.javaClass
                // This loop never ends; an interrupt is restored on the thread and waiting resumes
                // for the next reference.
                while (true) {
                    try {
                        val task = tracker.referenceQueue.remove() as TrackedReference
                        tracker.cleanup(task)
                    } catch (e: InterruptedException) {
                        Thread.currentThread().interrupt()
                    }
                }
            }
            19 -> {
                val update = o as PendingUpdate
                PendingUpdate.dispatch(update)
                // The flag is cleared only after dispatch, so another update can be scheduled once
                // this one has been sent.
                update.scheduled = false
            }
            20 -> {
                val stats = o as IdentifierStats
                val sum = IdentifierStats.oaidRequestCount + IdentifierStats.oaidSuccessCount +
                        IdentifierStats.oaidEmptyCount + IdentifierStats.vaidErrorCount +
                        IdentifierStats.vaidRequestCount + IdentifierStats.vaidSuccessCount +
                        IdentifierStats.vaidEmptyCount + IdentifierStats.vaidErrorCount +
                        IdentifierStats.aaidRequestCount + IdentifierStats.aaidSuccessCount +
                        IdentifierStats.aaidEmptyCount + IdentifierStats.aaidErrorCount
                // Nothing is sent while every counter is zero.
                if (sum > 0) {
                    val contentValues = ContentValues()
                    contentValues.put("oaid", IdentifierStats.formatCounts(stats,
                        IdentifierStats.oaidRequestCount, IdentifierStats.oaidSuccessCount,
                        IdentifierStats.oaidEmptyCount, IdentifierStats.oaidErrorCount))
                    contentValues.put("vaid", IdentifierStats.formatCounts(stats,
                        IdentifierStats.vaidRequestCount, IdentifierStats.vaidSuccessCount,
                        IdentifierStats.vaidEmptyCount, IdentifierStats.vaidErrorCount))
                    contentValues.put("aaid", IdentifierStats.formatCounts(stats,
                        IdentifierStats.aaidRequestCount, IdentifierStats.aaidSuccessCount,
                        IdentifierStats.aaidEmptyCount, IdentifierStats.aaidErrorCount))
                    val contentValuesArray = arrayOf(contentValues)
                    val provider = IdentifierStats.contextHolder
                    provider.javaClass
                    val uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo")
                    if (uri != null) {
                        // Insert failures are ignored and the counters below are reset either way,
                        // so counts from a failed send are dropped.
                        try {
                            provider.context.contentResolver.bulkInsert(uri, contentValuesArray)
                        } catch (e: Exception) {
                        }
                    }
                    IdentifierStats.aaidSuccessCount = 0
                    IdentifierStats.aaidRequestCount = 0
                    IdentifierStats.vaidSuccessCount = 0
                    IdentifierStats.vaidRequestCount = 0
                    IdentifierStats.oaidSuccessCount = 0
                    IdentifierStats.oaidRequestCount = 0
                    IdentifierStats.aaidErrorCount = 0
                    IdentifierStats.aaidEmptyCount = 0
                    IdentifierStats.vaidErrorCount = 0
                    IdentifierStats.vaidEmptyCount = 0
                    IdentifierStats.oaidErrorCount = 0
                    IdentifierStats.oaidEmptyCount = 0
                }
            }
            21 -> {
                val view = o as QMUIContinuousNestedBottomDelegateLayout
                val current = view.offsetCurrent
                val range = view.offsetRange
                val scrollingDelegate = view.s as NestedScrollableView
                // While the bottom part is not fully offset, any scroll it holds is reset to the
                // top in one call.
                if (current < range && scrollingDelegate.currentScroll > 0) {
                    // Int.MIN_VALUE asks for the most upward scroll available.
                    scrollingDelegate.consumeScroll(Int.MIN_VALUE)
                }
            }
            22 -> {
                o as QMUIContinuousNestedScrollLayout
            }
            23 -> {
                val view = o as QMUIContinuousNestedTopDelegateLayout
                if ((view.o != null || view.q != null) && view.p != null) {
                    val headerRange = view.containerHeaderOffsetRange
                    val currentScroll = view.p.currentScroll
                    val range = view.p.scrollOffsetRange
                    // Scroll held by the inner view is moved into the header until the header
                    // reaches its full range. If the header gap covers all of it, the inner view
                    // is scrolled fully back; otherwise only the gap is taken.
                    if (currentScroll > 0 && view.o != null && view.u < headerRange) {
                        val dis = headerRange - view.u
                        if (dis >= currentScroll) {
                            view.p.a(Int.MIN_VALUE)
                            view.b(view.u + currentScroll)
                        } else {
                            view.p.a(-dis)
                            view.b(headerRange)
                        }
                    }
                    // Header offset past its range is handed back to the inner view, capped by how
                    // far that view can still scroll; with range 500, scroll 450 and excess 80,
                    // only 50 moves and the header keeps 30 extra.
                    if (view.u > headerRange && currentScroll < range && view.q != null) {
                        val dis: Int = view.u - headerRange
                        val maxDis = range - currentScroll
                        if (dis >= maxDis) {
                            view.p.a(Int.MAX_VALUE)
                            view.b(view.u - maxDis)
                        } else {
                            view.p.a(dis)
                            view.b(headerRange)
                        }
                    }
                }
            }
            else -> {
                (o as QMUIDraggableScrollBar).invalidate()
            }
        }
    }
}
