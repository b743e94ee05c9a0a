/*
 * Fetches the day forecast for the current city and posts it to dayWeather, or reports the same
 * message when there is no data.
 */
package com.gartatra.tickets.module.weather

suspend fun WeatherViewModel.loadDayWeatherTask() {
    try {
        // A null cityName falls back to a fixed city name.
        val weather = apiService.getDayWeather(cityName.value ?: "北京").data
        if (weather != null) {
            dayWeather.postValue(weather)
        } else {
            com.bumptech.glide.ToastUtils.showToastOnMainThread(context, "没有查询到未来天气")
        }
    } catch (e: Exception) {
        // Any exception, including one from the network call, ends here.
        com.bumptech.glide.ToastUtils.showToastOnMainThread(context, "没有查询到未来天气")
    }
}
