/*
 * Delegates clicks to the shared helper; the 0 it passes, instead of the arrival listener's 1, is
 * all that tells the two calls apart.
 */
package com.gartatra.tickets.databinding

import android.view.View
import com.gartatra.tickets.module.home.HomeFragment

/**
 * Passes the home fragment and 0 to CommonUtils.startAttachActivity.
 */
class SelectDepartureCityClickListener : View.OnClickListener {
    lateinit var fragment: HomeFragment

    override fun onClick(view: View){
        com.bumptech.glide.CommonUtils.startAttachActivity(this.fragment, 0)
    }

}
