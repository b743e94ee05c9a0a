/*
 * Shows DayWeather items in the item_day_weather layout and leaves all binding to BaseAdapter.
 */
package com.gartatra.tickets.module.weather

import com.gartatra.tickets.R
import com.gartatra.tickets.data.bean.DayWeather
import com.garvevia.base.base.BaseAdapter

class DayWeatherAdapter : BaseAdapter<DayWeather>() {
    override fun getLayoutId() = R.layout.item_day_weather
}
