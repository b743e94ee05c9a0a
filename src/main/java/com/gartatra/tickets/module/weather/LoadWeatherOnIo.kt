package com.gartatra.tickets.module.weather

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs loadWeatherTask on the IO dispatcher and suspends the caller until it finishes.
 */
suspend fun WeatherViewModel.loadWeatherOnIo() {
    withContext(Dispatchers.IO) {
        loadWeatherTask()
    }
}
