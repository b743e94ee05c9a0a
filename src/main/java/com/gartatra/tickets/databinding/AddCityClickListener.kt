/*
 * Delegates each click to a shared helper; nothing else runs here.
 */
package com.gartatra.tickets.databinding

import android.view.View
import com.gartatra.tickets.module.weather.CityManageFragment

/**
 * Passes the city-manage fragment and 0 to CommonUtils.startAttachActivity.
 */
class AddCityClickListener : View.OnClickListener {
    /**
     * Must be set before the first click, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragment: CityManageFragment

    override fun onClick(view: View){
        com.bumptech.glide.CommonUtils.startAttachActivity(this.fragment, 0)
    }

}
