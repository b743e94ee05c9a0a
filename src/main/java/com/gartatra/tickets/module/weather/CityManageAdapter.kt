/*
 * Shows the weather cities as swipeable rows. Each bind adds a new SlideConsumer to the row's
 * swipe view and registers it with SwipeManager. It also attaches a SwipeRefreshConsumer, which
 * restarts SwipeManager's shared delayed close task on every swipe.
 */
package com.gartatra.tickets.module.weather

import com.gartatra.tickets.R
import com.gartatra.tickets.data.bean.WeatherCity
import com.gartatra.tickets.databinding.ItemWeatherCityBinding
import com.gartatra.tickets.util.SwipeManager
import com.garvevia.base.base.BaseAdapter
import com.garvevia.base.util.BaseViewHolder
import consumer.SlideConsumer

class CityManageAdapter : BaseAdapter<WeatherCity>() {
    override fun getLayoutId() = R.layout.item_weather_city

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)
        val slideConsumer = SlideConsumer()
        val binding = holder.binding as ItemWeatherCityBinding
        binding.swipe.addConsumer(slideConsumer)
        SwipeManager.swipeConsumers.regWeatherConsumer(slideConsumer)
        slideConsumer.addListener(SwipeRefreshConsumer())
    }
}
