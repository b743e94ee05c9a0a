package com.gartatra.tickets.databinding

import android.view.View
import com.gartatra.tickets.R
import com.gartatra.tickets.module.home.CalendarDialogCallback
import com.gartatra.tickets.module.home.HomeFragment
import com.gartatra.tickets.util.dialog.CommonBottomDialog

/**
 * Opens the calendar bottom dialog over the home fragment.
 */
class CalendarDialogClickListener : View.OnClickListener {
    lateinit var fragment: HomeFragment

    override fun onClick(view: View){
        CommonBottomDialog<Any>().apply {
            this.cornerRadius = 10f
            this.widthRatio = 1.0f
            this.heightRatio(0.2f)
            this.dimAmount()
            this.fullWidth = true
            this.cancelableOnTouchOutside = true
            // The current time as tag gives each dialog a distinct tag.
            this.tag = System.currentTimeMillis().toString()
            this.layoutRes = R.layout.dialog_calendar
            this.fullWidth = true
            this.cancelableOnTouchOutside = true
            // Later settings override earlier ones, so the height ratio ends at 0.5.
            this.heightRatio(0.5f)
            this.dimAmount()
            // The callback holds both the fragment and this dialog.
            this.iDialogCallback = CalendarDialogCallback(fragment, this)
        }.show(fragment)
    }

}
