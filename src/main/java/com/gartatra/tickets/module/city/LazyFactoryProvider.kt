/*
 * Serves as a Kotlin lazy initializer, and the type number decides both what the owner is cast to
 * and what is built. Types 0, 2, 3 and 4 fetch a ViewModel scoped to that fragment through the
 * AndroidViewModel factory. Type 1 finds the splash screen's ProgressBar, type 5 wraps the
 * application in a BackgroundLifecycleObserver, and any other type reads the "url" intent extra.
 */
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

class LazyFactoryProvider(private val owner: ComponentCallbacks, private val type: Int) : (() -> Any?) {
    /**
     * The owner must be the class that matches the type, or the cast throws ClassCastException.
     * The result is Any?, so callers cast it back, as SelectCityFragment.viewModel does.
     */
    override fun invoke(): Any? {

        return when (type) {
            0 -> {
                // requireActivity throws unless the fragment is attached, so this branch must
                // first run after attach. Repeated lookups on the same fragment return the one
                // instance held in its ViewModelStore.
                ViewModelProvider(owner as SelectCityFragment, ViewModelProvider.AndroidViewModelFactory(owner.requireActivity().application)).get(
                    SelectCityViewModel::class.java
                )
            }
            1 -> {
                (owner as SplashActivity).findViewById<ProgressBar>(R.id.pb)
            }
            2 -> {
                ViewModelProvider(owner as TrainFragment, ViewModelProvider.AndroidViewModelFactory(owner.requireActivity().application)).get(
                    TrainViewModel::class.java
                )
            }
            3 -> {
                ViewModelProvider(owner as CityManageFragment, ViewModelProvider.AndroidViewModelFactory(owner.requireActivity().application)).get(
                    CityManageViewModel::class.java
                )
            }
            4 -> {
                ViewModelProvider(owner as WeatherFragment, ViewModelProvider.AndroidViewModelFactory(owner.requireActivity().application)).get(
                    WeatherViewModel::class.java
                )
            }
            5 -> {
                BackgroundLifecycleObserver((owner as BaseApplication))
            }
            else -> {
                (owner as WebActivity).requireActivity().intent.getStringExtra("url")
            }
        }
    }

}
