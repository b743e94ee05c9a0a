package com.gartatra.tickets.data.bean

/** Today's weather of a city as the weather API sends it; every field is display text ("18℃", "45%"). */
data class Weather(
    val city: String?,
    val date: String?,
    val week: String?,
    val weather: String?,
    val temperature: String?,
    val tempLow: String?,
    val tempHigh: String?,
    val wind: String?,
    val humidity: String?
)
