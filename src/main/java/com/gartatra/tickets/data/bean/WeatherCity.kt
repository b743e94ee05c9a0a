package com.gartatra.tickets.data.bean

/** A city of the weather city list, stored as JSON under W_CITY. */
data class WeatherCity(val name: String, var selected: Boolean)
