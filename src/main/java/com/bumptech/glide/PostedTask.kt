package com.bumptech.glide

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Process
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity

import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.util.a_2

import identifier.IdentifierStats
import keyboard.SoftInputLayoutListener
import overlay.PopupDialog
import callback.ComponentSupplier
import reference.ReferenceTracker
import reference.TrackedReference
import update.PendingUpdate

/**
 * Runnable that performs one of several posted actions; [n] selects the action and [o] is the
 * object it acts on.
 */
class m(@JvmField val n: Int, @JvmField val o: Any?) : Runnable {
    constructor(context: Context, o: Any?) : this(15, o)

    override fun run() {
        when (n) {
            0 -> (o as o_2).p.b(o)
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
                val contentView = window.requireViewById<FrameLayout>(android.R.id.content)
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
            15 -> throw NullPointerException()
            17 -> {
                // The wrapped runnable runs at background priority, so it gets less CPU than the
                // UI thread.
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
                (o as Runnable).run()
            }
            18 -> {
                val tracker = o as ReferenceTracker
                tracker.javaClass
                // This loop waits for each collected reference until the thread is interrupted; the
                // interrupt is restored on the thread and the loop ends.
                while (true) {
                    try {
                        val task = tracker.referenceQueue.remove() as TrackedReference
                        tracker.cleanup(task)
                    } catch (e: InterruptedException) {
                        Thread.currentThread().interrupt()
                        return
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
                        IdentifierStats.oaidEmptyCount + IdentifierStats.oaidErrorCount +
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
            else -> {}
        }
    }
}
