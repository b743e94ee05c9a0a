/*
 * Loads the weather for one city and exposes it as LiveData for WeatherFragment. loadWeather reads
 * the city from the W_CITY JSON written by CityManageViewModel and falls back to a default name
 * when no city is flagged selected. It then starts two independent coroutines on the main
 * dispatcher, one for the current weather and one for the daily list.
 */
package com.gartatra.tickets.module.weather

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gartatra.tickets.R
import com.gartatra.tickets.data.bean.DayWeather
import com.gartatra.tickets.data.bean.Weather
import com.gartatra.tickets.data.bean.WeatherCity
import com.gartatra.tickets.data.net.ApiService
import com.gartatra.tickets.data.net.RetrofitClient
import com.gartatra.tickets.util.fromJsonToList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import prefs.sp

class WeatherViewModel(val app: Application) : AndroidViewModel(app) {

    val weatherList = MutableLiveData<Weather>()

    /** The application, for the toasts of the loads. */
    val context: Application get() = app

    val weatherIcon = MutableLiveData(R.drawable.w_qing)

    val apiService = RetrofitClient.createService(
        ApiService::class.java,
        "https://apis.kit9.cn/api/"
    )

    val cityName = MutableLiveData("北京")
    fun loadWeather() {
        val json = app.sp().getString("W_CITY", "")
        if (!json.isNullOrEmpty()) {
            // With no stored JSON, cityName keeps its current value, which is the default at
            // first.
            cityName.value = json.fromJsonToList<WeatherCity>().firstOrNull { it.selected }?.name ?: "北京"
        }
        viewModelScope.launch(Dispatchers.Main) {
            loadWeatherOnIo()
        }
        viewModelScope.launch(Dispatchers.Main) {
            loadDayWeatherOnIo()

        }
    }

    val dayWeather = MutableLiveData<MutableList<DayWeather>>()
}
