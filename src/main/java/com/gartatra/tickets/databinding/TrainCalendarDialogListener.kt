/*
 * On click, builds a fresh bottom calendar dialog over the train screen and shows it with a
 * CalendarDialogCallback.
 */
package com.gartatra.tickets.databinding

import android.view.View

import com.gartatra.tickets.R
import com.gartatra.tickets.module.home.CalendarDialogCallback
import com.gartatra.tickets.module.train.TrainFragment
import com.gartatra.tickets.util.dialog.CommonBottomDialog

class TrainCalendarDialogListener : View.OnClickListener {

    lateinit var fragment: TrainFragment

    override fun onClick(v: View?) {
        val dialog = CommonBottomDialog<DialogCalendarBinding>()
        dialog.cornerRadius = 10f
        dialog.widthRatio = 1.0f
        dialog.setDimAmount(0.2f)
        dialog.applyStyle()
        dialog.canceledOnTouchOutside = true
        dialog.cancelable = true
        // The tag comes from the click time in milliseconds, so dialogs opened at different
        // moments get different tags.
        dialog.dialogTag = System.currentTimeMillis().toString()
        dialog.layoutId = R.layout.dialog_calendar
        dialog.canceledOnTouchOutside = true
        dialog.cancelable = true
        dialog.setDimAmount(0.5f)
        dialog.applyStyle()
        // The callback receives this dialog, the fragment and 2, while the train detail screen
        // passes 1 here instead.
        dialog.action = CalendarDialogCallback(dialog, fragment, 2)
        dialog.show(fragment)
    }
}
