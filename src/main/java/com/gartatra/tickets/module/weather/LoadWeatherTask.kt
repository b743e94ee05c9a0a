/*
 * Fetches current weather for the city and posts both the data and an icon chosen by its weather
 * field.
 */
package com.gartatra.tickets.module.weather

suspend fun WeatherViewModel.loadWeatherTask() {
    try {
        // Uses the same city fallback as the day forecast.
        val weather = apiService.getWeather(cityName.value ?: "北京").data
        if (weather != null) {
            weatherList.postValue(weather)
            // The icon is looked up with weather.weather.
            weatherIcon.postValue(WeatherIcon.icons[weather.weather])
        } else {
            com.bumptech.glide.ToastUtils.showToastOnMainThread(context, "没有查询到天气")
        }
    } catch (e: Exception) {
        // Null data and any exception get the same message.
        com.bumptech.glide.ToastUtils.showToastOnMainThread(context, "没有查询到天气")
    }
}
