/*
 * Runs loadDayWeatherTask on the IO dispatcher and suspends the caller until it finishes.
 */
package com.gartatra.tickets.module.weather

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WeatherViewModel.loadDayWeatherOnIo() {
    withContext(Dispatchers.IO) {
        loadDayWeatherTask()
    }
}
