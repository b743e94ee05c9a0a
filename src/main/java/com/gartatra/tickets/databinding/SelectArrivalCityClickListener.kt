/*
 * Delegates clicks to the shared helper; the 1 it passes, instead of the departure listener's 0,
 * is the only difference between them.
 */
package com.gartatra.tickets.databinding

import android.view.View
import com.gartatra.tickets.module.home.HomeFragment

/**
 * Passes the home fragment and 1 to CommonUtils.startAttachActivity.
 */
class SelectArrivalCityClickListener : View.OnClickListener {
    lateinit var fragment: HomeFragment

    override fun onClick(view: View){
        com.bumptech.glide.CommonUtils.startAttachActivity(this.fragment, 1)
    }

}
