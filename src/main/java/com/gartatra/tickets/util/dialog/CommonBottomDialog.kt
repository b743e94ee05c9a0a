package com.gartatra.tickets.util.dialog

import android.app.Dialog
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.gartatra.tickets.R

/**
 * A dialog sheet at the bottom of the screen: inflates layoutId through data binding and hands the
 * binding and the dialog to action once the view exists. Settings are made before show.
 */
class CommonBottomDialog<T : ViewDataBinding> : DialogFragment() {

    /** Radius of the two top corners, in dp. */
    var cornerRadius = 0f

    /** Window width as a share of the screen width. */
    var widthRatio = 1.0f

    /**
     * Applied in onStart, so a change takes effect the next time the dialog starts.
     */
    var canceledOnTouchOutside = true

    /**
     * Back key and outside taps may close the dialog; the JVM name keeps clear of
     * DialogFragment.setCancelable, which this property sets.
     */
    var cancelable: Boolean
        get() = isCancelable
        @JvmName("applyCancelable")
        set(value) {
            isCancelable = value
        }

    var dialogTag: String? = null

    var layoutId = 0

    /**
     * Called after each view creation, with the binding and the dialog; its return value is
     * ignored.
     */
    var action: ((T, Dialog?) -> Any?)? = null

    /**
     * 0 leaves the screen behind undimmed and 1 makes it fully dark.
     */
    private var dim = 0.5f

    private var binding: T? = null

    fun setDimAmount(amount: Float) {
        dim = amount
    }

    /**
     * Fixes the dialog style (no title) and, when the dialog is already showing, lays its window
     * out again with the current settings.
     */
    fun applyStyle() {
        // setStyle affects only a dialog not yet created, so call this before show.
        setStyle(STYLE_NO_TITLE, 0)
        dialog?.window?.let { layoutWindow(it) }
    }

    /** Shows the dialog over fragment, in its child fragment manager. */
    fun show(fragment: Fragment) {
        // fragment must be attached, because childFragmentManager throws otherwise; the tag may be
        // null.
        show(fragment.childFragmentManager, dialogTag)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system after a configuration change: layout and action are gone.
        if (layoutId == 0) {
            // Allows state loss, because this can run while the fragment state is being restored.
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (layoutId == 0) {
            return null
        }
        // attachToParent is false: the dialog adds the root view itself.
        val inflated: T = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding = inflated
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { action?.invoke(it, dialog) }
    }

    override fun onStart() {
        super.onStart()
        dialog?.let { shown ->
            shown.setCanceledOnTouchOutside(canceledOnTouchOutside)
            // Runs on every start, so settings changed while hidden apply when the dialog shows
            // again.
            shown.window?.let { layoutWindow(it) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so it keeps no views after they are destroyed.
        binding = null
    }

    /** Bottom gravity, width share, rounded top corners, dim and the sheet animations. */
    private fun layoutWindow(window: Window) {
        val metrics = window.context.resources.displayMetrics
        // 16 dp at density 3.0 gives a 48 px radius.
        val radius = cornerRadius * metrics.density
        window.setBackgroundDrawable(GradientDrawable().apply {
            setColor(ContextCompat.getColor(window.context, R.color.bottom_sheet_bg))
            // Pairs run top-left, top-right, bottom-right, bottom-left, so only the top corners
            // are rounded.
            cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
        })
        // Zero padding lets the sheet reach the screen edges.
        window.decorView.setPadding(0, 0, 0, 0)
        window.setGravity(Gravity.BOTTOM)
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.setDimAmount(dim)
        window.setWindowAnimations(R.style.SheetDialogAnimation)
        // widthRatio 0.9 on a 1080 px screen gives 972 px; the height follows the content.
        window.setLayout((metrics.widthPixels * widthRatio).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
    }
}
