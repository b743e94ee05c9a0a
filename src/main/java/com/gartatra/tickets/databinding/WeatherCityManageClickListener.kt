/*
 * Starts FragmentAttachActivity from the weather screen on click, naming the city management
 * fragment class in its extras.
 */
package com.gartatra.tickets.databinding

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.gartatra.tickets.module.weather.WeatherFragment
import com.garvevia.base.base.FragmentAttachActivity
import helper.FragmentContextHelper

/**
 * 城市管理
 */
class WeatherCityManageClickListener : View.OnClickListener {
    lateinit var fragment: WeatherFragment
    override fun onClick(v: View?) {
        val context = FragmentContextHelper.getContext(fragment)
        val intent = Intent(context, FragmentAttachActivity::class.java)
        var bundle = Bundle()
        // The class is passed by its full name as a String under the fragmentClass key.
        bundle.putSerializable("fragmentClass", "com.gartatra.tickets.module.weather.CityManageFragment")
        intent.putExtras(bundle)
        // A null options bundle starts the activity without extra launch options.
        fragment.startActivity(intent, null)
    }

}
