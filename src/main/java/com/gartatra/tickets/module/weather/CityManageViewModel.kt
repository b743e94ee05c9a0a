/*
 * Keeps the weather cities in LiveData and saves them as JSON in shared preferences under W_CITY,
 * the key WeatherViewModel reads to choose the city to load. loadCity must run first, because
 * addCity does nothing while cityList is still null. Sorting on the selected flag keeps the
 * selected city at the top of the list.
 */
package com.gartatra.tickets.module.weather

import android.app.Application
import androidx.core.content.edit
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.gartatra.tickets.data.bean.WeatherCity
import com.gartatra.tickets.util.fromJsonToList
import com.gartatra.tickets.util.toJSONString
import prefs.sp
import event.RefreshWeatherEvent
import org.greenrobot.eventbus.EventBus

class CityManageViewModel(val app: Application) : AndroidViewModel(app) {
    val cityList = MutableLiveData<List<WeatherCity>>()
    /**
     * A null name leaves the selection unchanged. Items are flagged in place and no new list is
     * posted; the rows follow selectedCityName, the choice is stored and the weather tab reloads.
     */
    fun updateSelectCity(cityName: String?) {
        cityName?.apply {
            cityList.value?.forEach { c -> c.selected = (c.name == cityName) }
            cityList.value?.let { app.sp().edit { putString("W_CITY", it.toJSONString()) } }
            selectedCityName.value = cityName
            EventBus.getDefault().post(RefreshWeatherEvent())
        }
    }

    /** Removes the city from the list and from storage. */
    fun deleteCity(cityName: String) {
        // Deleting the selected city leaves no city flagged, and selectedCityName keeps the old
        // name.
        val cl = cityList.value.orEmpty().filter { it.name != cityName }
        cityList.value = cl
        app.sp().edit { putString("W_CITY", cl.toJSONString()) }
    }

    fun loadCity() {
        val cl = mutableListOf<WeatherCity>()
        // With no stored JSON, the list starts with one selected default city; otherwise the saved
        // list is used as it is.
        val json = app.sp().getString("W_CITY", "")
        if (!json.isNullOrEmpty()) {
            cl.addAll(json.fromJsonToList<WeatherCity>())
        } else {
            cl.add(WeatherCity("北京", true))
            selectedCityName.value = "北京"
        }
        // Recomputed from the list in both cases, so a saved list with no selected city sets this
        // to null.
        selectedCityName.value = cl.firstOrNull { it.selected }?.name
        cityList.value = cl.sortedByDescending { it.selected }
    }

    fun addCity(name: String) {
        val cl = mutableListOf<WeatherCity>()
        cityList.value?.apply {
            // A duplicate name shows a toast and leaves the list and storage unchanged.
            if (this.firstOrNull { c -> c.name == name } != null) {
                com.bumptech.glide.ToastUtils.showToastOnMainThread(app, "城市已添加")
                return@apply

            }
            // The new city starts unselected. The sort is stable, so [A(selected), B] plus C gives
            // [A, C, B].
            cl.add(WeatherCity(name, false))
            cl.addAll(this)
            cityList.value = cl.sortedByDescending { it.selected }

            // The unsorted list is what gets stored; loadCity sorts it again when reading.
            app.sp().edit { putString("W_CITY", cl.toJSONString()) }
        }
    }


    /**
     * Holds an empty string until loadCity or updateSelectCity sets it; the fragment passes it to
     * the rows as binding variable 5.
     */
    val selectedCityName = MutableLiveData<String?>("")

}
