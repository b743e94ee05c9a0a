package com.gartatra.tickets.data.bean

/** One day of the forecast: date "yyyy-MM-dd", week "周三", weather text and the day's low and high ("12℃"). */
data class DayWeather(
    val date: String?,
    val week: String?,
    val weather: String?,
    val tempLow: String?,
    val tempHigh: String?
)
