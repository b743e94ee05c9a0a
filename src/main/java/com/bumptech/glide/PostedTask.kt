/*
 * Runs one of several unrelated actions chosen by the integer kind, casting target to the type
 * that action needs. Most branches do a single call, but kind 11 shows a loading popup in its own
 * dialog and hooks a soft-input layout listener to the host window, while kind 12 slides that
 * popup's content back into place. Kind 18 blocks its thread draining a reference queue, and kind
 * 20 reports and then zeroes the static counters kept in IdentifierStats. Kinds without a branch
 * do nothing.
 */
package com.bumptech.glide

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Process
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity

import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.util.KeyboardUtils

import identifier.IdentifierStats
import keyboard.SoftInputLayoutListener
import overlay.PopupDialog
import callback.ComponentSupplier
import reference.ReferenceTracker
import reference.TrackedReference
import update.PendingUpdate

/**
 * Runnable that performs one of several posted actions; [kind] selects the action and [target] is
 * the object it acts on.
 */
class PostedTask(@JvmField val kind: Int, @JvmField val target: Any?) : Runnable {
    /**
     * The context argument is ignored and the kind is always 15, so running a task built this way
     * throws NullPointerException.
     */
    constructor(context: Context, target: Any?) : this(15, target)

    override fun run() {
        when (kind) {
            // The same target object is both the manager whose lifecycle is read and the listener
            // that gets registered on it.
            0 -> (target as RequestManager).lifecycle.addListener(target)
            10 -> (target as AttachPopupView).onAttached()
            11 -> {
                val loadingPopup = target as LoadingPopupView
                // A missing popupInfo means the popup was already torn down; reusing such a popup
                // is reported as an argument error.
                if (loadingPopup.popupInfo == null) {
                    throw IllegalArgumentException("如果弹窗对象是复用的，则不要设置isDestroyOnDismiss(true)")
                }
                // Only a FragmentActivity context gets the popup as a lifecycle observer; for any
                // other context this step is skipped.
                if (loadingPopup.context is FragmentActivity) {
                    (loadingPopup.context as FragmentActivity).lifecycle.addObserver(loadingPopup)
                }
                loadingPopup.prepareShow()
                // The dialog is built only on the first run and reused afterwards; the popup is
                // detached from any current parent first, because Android rejects adding a view
                // that already has a parent.
                if (loadingPopup.dialog == null) {
                    loadingPopup.dialog =
                        PopupDialog(loadingPopup.context, com.lxj.xpopup.R.style._XPopup_TransparentDialog).apply {
                            if (loadingPopup.parent != null) {
                                (loadingPopup.parent as ViewGroup).removeView(loadingPopup)
                            }
                            popupView = loadingPopup
                        }
                }
                // The dialog is shown only when an activity exists, is not finishing, and the
                // dialog is not already showing, so a repeated run does not show it twice.
                loadingPopup.activity?.takeIf { !it.isFinishing && !loadingPopup.dialog.isShowing }
                    ?.also { loadingPopup.dialog.show() }
                val window = loadingPopup.hostWindow
                val callback = ComponentSupplier(19, loadingPopup)
                // The flag is cleared only when it is currently set; other window flags are left
                // untouched.
                if ((window.attributes.flags and WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) != 0) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
                }
                val contentView = window.requireViewById<FrameLayout>(android.R.id.content)
                // The starting keyboard height is wrapped in a one-element array, so the value can
                // be changed through the reference handed to the listener.
                val initialHeight = intArrayOf(KeyboardUtils.softInputHeight(window))
                val layoutListener = SoftInputLayoutListener(window, initialHeight, callback)
                contentView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
                contentView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
                // The listener is stored under the popup's id, so later code can look it up by
                // that id.
                KeyboardUtils.softInputListeners.append(loadingPopup.id, layoutListener)
            }
            // The target here is a ComponentSupplier wrapping the loading popup, like the one
            // built for kind 11; the content slides back to translationY 0 linearly over 100 ms.
            12 -> ((target as ComponentSupplier).target as LoadingPopupView).popupContentView.animate()
                .translationY(0f)
                .setInterpolator(LinearInterpolator())
                .setDuration(100)
                .start()
            13 -> (target as BubbleAttachPopupView).onAttached()
            15 -> throw NullPointerException()
            17 -> {
                // The priority is set on the calling thread and is not restored, so it stays
                // lowered for anything that runs on that thread afterwards.
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
                (target as Runnable).run()
            }
            18 -> {
                val tracker = target as ReferenceTracker
                // This loop waits for each collected reference until the thread is interrupted; the
                // interrupt is restored on the thread and the loop ends.
                while (true) {
                    try {
                        // remove() blocks until a reference is enqueued, so this thread sleeps
                        // between collections.
                        val reference = tracker.referenceQueue.remove() as TrackedReference
                        tracker.cleanup(reference)
                    } catch (e: InterruptedException) {
                        Thread.currentThread().interrupt()
                        return
                    }
                }
            }
            19 -> {
                val update = target as PendingUpdate
                PendingUpdate.dispatch(update)
                // The flag is cleared only after dispatch returns; if dispatch throws, it stays
                // set.
                update.scheduled = false
            }
            20 -> {
                val stats = target as IdentifierStats
                // All twelve counters are summed only to test for activity: with oaidRequestCount
                // = 2 and every other counter 0, the sum is 2, so a report row is written. With
                // all counters 0, nothing is sent or reset.
                val sum = IdentifierStats.oaidRequestCount + IdentifierStats.oaidSuccessCount +
                        IdentifierStats.oaidEmptyCount + IdentifierStats.oaidErrorCount +
                        IdentifierStats.vaidRequestCount + IdentifierStats.vaidSuccessCount +
                        IdentifierStats.vaidEmptyCount + IdentifierStats.vaidErrorCount +
                        IdentifierStats.aaidRequestCount + IdentifierStats.aaidSuccessCount +
                        IdentifierStats.aaidEmptyCount + IdentifierStats.aaidErrorCount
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
                    // The report is a single row with oaid, vaid and aaid columns, each formatted
                    // from that identifier's four counters.
                    val contentValuesArray = arrayOf(contentValues)
                    // Counts are formatted with the posted stats object, but the content resolver
                    // comes from the context of IdentifierStats.latest.
                    val latestStats = IdentifierStats.latest
                    val uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo")
                    // Any exception from the insert is swallowed, so a failed report does not stop
                    // the reset below.
                    try {
                        latestStats.context.contentResolver.bulkInsert(uri, contentValuesArray)
                    } catch (e: Exception) {
                    }
                    // All twelve counters are zeroed whether or not the insert succeeded, so each
                    // report covers only the activity since the previous one.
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
