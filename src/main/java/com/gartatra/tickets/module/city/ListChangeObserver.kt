/*
 * Copies LiveData list updates into the RecyclerView adapter of the fragment it was built for. The
 * type number picks the fragment class, the element type and any extra view work. Types 0 and 2
 * toggle an empty-state label, type 1 scrolls the history list to its top, and the remaining type
 * passes a possibly null WeatherCity list straight through.
 */
package com.gartatra.tickets.module.city

import android.view.View
import androidx.lifecycle.Observer
import com.gartatra.tickets.data.bean.City
import com.gartatra.tickets.data.bean.QueryHistory
import com.gartatra.tickets.data.bean.Train
import com.gartatra.tickets.data.bean.WeatherCity
import com.gartatra.tickets.module.home.HomeFragment
import com.gartatra.tickets.module.train.TrainFragment
import com.gartatra.tickets.module.weather.CityManageFragment
import com.garvevia.base.base.BaseAdapter
import com.garvevia.base.base.BaseVmFragment

class ListChangeObserver(private val fragment: BaseVmFragment<*>, private val type: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                // These are unchecked casts: t must be a List of the expected element type, and a
                // null value throws here.
                val data = t as List<City>
                val adapter = (fragment as SelectCityFragment).binding.rvCity.adapter as BaseAdapter<City>
                adapter.submitList(data)
                fragment.binding.tvEmpty.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
            }
            1 -> {
                val data = t as List<QueryHistory>
                val adapter = (fragment as HomeFragment).binding.rvHistory.adapter as BaseAdapter<QueryHistory>
                // toMutableList gives the adapter a new list instance instead of the observed one.
                adapter.submitList(data.toMutableList())
                if (data.isNotEmpty()) {
                    // This is skipped for an empty list, because then there is no position 0 to
                    // scroll to.
                    fragment.binding.rvHistory.smoothScrollToPosition(0)
                }
            }
            2 -> {
                val data = t as List<Train>
                val adapter = (fragment as TrainFragment).binding.rvTrain.adapter as BaseAdapter<Train>
                adapter.submitList(data.toMutableList())
                fragment.binding.tvEmpty.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
            }
            else -> {
                val data = t as List<WeatherCity>?
                val adapter = (fragment as CityManageFragment).binding.rvWCity.adapter as BaseAdapter<WeatherCity>
                adapter.submitList(data)
            }
        }
    }
}
