/*
 * Builds, configures and shows a new bottom dialog with the calendar layout on every click, shown
 * over the home fragment. Its action is a CalendarDialogCallback that receives both the fragment
 * and the dialog, so the dialog's own behaviour is handled there.
 */
package com.gartatra.tickets.databinding

import android.view.View
import com.gartatra.tickets.R
import com.gartatra.tickets.module.home.CalendarDialogCallback
import com.gartatra.tickets.module.home.HomeFragment
import com.gartatra.tickets.util.dialog.CommonBottomDialog

class CalendarDialogClickListener : View.OnClickListener {
    lateinit var fragment: HomeFragment

    override fun onClick(view: View){
        CommonBottomDialog<DialogCalendarBinding>().apply {
            this.cornerRadius = 10f
            this.widthRatio = 1.0f
            this.setDimAmount(0.2f)
            this.applyStyle()
            this.canceledOnTouchOutside = true
            this.cancelable = true
            // The millisecond time gives each dialog a tag that differs from the previous one's.
            this.dialogTag = System.currentTimeMillis().toString()
            this.layoutId = R.layout.dialog_calendar
            this.canceledOnTouchOutside = true
            this.cancelable = true
            // Later settings override earlier ones, so the dim ends at 0.5.
            this.setDimAmount(0.5f)
            this.applyStyle()
            this.action = CalendarDialogCallback(fragment, this)
        }.show(fragment)
    }

}
