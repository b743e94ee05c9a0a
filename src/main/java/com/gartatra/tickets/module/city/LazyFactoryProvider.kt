package com.gartatra.tickets.module.city

import android.content.ComponentCallbacks
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import com.gartatra.tickets.R
import com.gartatra.tickets.module.main.SplashActivity
import com.gartatra.tickets.module.train.TrainFragment
import com.gartatra.tickets.module.train.TrainViewModel
import com.gartatra.tickets.module.weather.CityManageFragment
import com.gartatra.tickets.module.weather.CityManageViewModel
import com.gartatra.tickets.module.weather.WeatherFragment
import com.gartatra.tickets.module.weather.WeatherViewModel
import com.garvevia.base.base.BackgroundLifecycleObserver
import com.garvevia.base.base.BaseApplication
import com.garvevia.base.page.WebActivity

/**
 * Lazy initializer keyed by type: 0, 2, 3 and 4 build view models scoped to the given fragment, 1
 * finds the splash progress bar, 5 builds a background observer, any other value reads the "url"
 * extra. The passed object must match the type or the cast throws.
 */
class LazyFactoryProvider(private val fragment: ComponentCallbacks, private val type: Int) : (() -> Any?) {
    override fun invoke(): Any? {

        return when (type) {
            0 -> {
                // AndroidViewModelFactory supplies the Application, so SelectCityViewModel
                // survives configuration changes with the fragment.
                ViewModelProvider(fragment as SelectCityFragment, ViewModelProvider.AndroidViewModelFactory(fragment.requireActivity().application)).get(
                    SelectCityViewModel::class.java
                )
            }
            1 -> {
                (fragment as SplashActivity).findViewById<ProgressBar>(R.id.pb)
            }
            2 -> {
                ViewModelProvider(fragment as TrainFragment, ViewModelProvider.AndroidViewModelFactory(fragment.requireActivity().application)).get(
                    TrainViewModel::class.java
                )
            }
            3 -> {
                ViewModelProvider(fragment as CityManageFragment, ViewModelProvider.AndroidViewModelFactory(fragment.requireActivity().application)).get(
                    CityManageViewModel::class.java
                )
            }
            4 -> {
                ViewModelProvider(fragment as WeatherFragment, ViewModelProvider.AndroidViewModelFactory(fragment.requireActivity().application)).get(
                    WeatherViewModel::class.java
                )
            }
            5 -> {
                BackgroundLifecycleObserver((fragment as BaseApplication))
            }
            else -> {
                (fragment as WebActivity).requireActivity().intent.getStringExtra("url")
            }
        }
    }

}
