/*
 * Shows the weather and daily forecast for the selected city. On creation it makes the status bar
 * transparent and binds itself and WeatherViewModel to the layout. It then submits every
 * dayWeather list to a DayWeatherAdapter, starts loadWeather and shows a native ad. While its view
 * exists it stays registered on the default EventBus. A RefreshWeatherEvent, which
 * CityManageViewModel posts when the selection changes, therefore reloads the weather.
 */
package com.gartatra.tickets.module.weather

import android.os.Bundle
import android.view.View
import com.gartatra.tickets.data.AdHelper
import com.gartatra.tickets.data.bean.DayWeather
import com.gartatra.tickets.databinding.FragmentWeatherBinding
import com.bumptech.glide.StatusBarUtils
import com.garvevia.base.base.BaseAdapter
import com.garvevia.base.base.BaseVmFragment
import com.gartatra.tickets.module.city.LazyFactoryProvider
import dagger.hilt.android.AndroidEntryPoint
import event.RefreshWeatherEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class WeatherFragment : BaseVmFragment<FragmentWeatherBinding>() {
    /**
     * Created on first access from LazyFactoryProvider with argument 4; the cast throws
     * ClassCastException if the provider returns another type.
     */
    private val viewModel: WeatherViewModel by lazy { LazyFactoryProvider(this, 4).invoke() as WeatherViewModel }

    //第一次进入时才回调，第一次进入时才调用，不需要接收数据的是在这个方法里处理，对于只用刷新数据的在onResume里处理
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        StatusBarUtils.transparentStatusBar(requireActivity())
        requireActivity().apply {
            // Window setup depends on the value of StatusBarUtils.statusBarKind. Any value other than 2, 3 or 4 skips it.
            when (StatusBarUtils.statusBarKind) {
                2 -> {
                    StatusBarUtils.setMiuiDarkStatusBar(window, false)
                }
                3 -> {
                    StatusBarUtils.setFlymeDarkStatusBar(window, false)
                }
                4 -> {
                    StatusBarUtils.setLightStatusBar(window, false)
                }
            }
        }

        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        val dayWeatherAdapter = DayWeatherAdapter()
        binding.rvDayWeather.adapter = dayWeatherAdapter

        // Each new dayWeather list is submitted to the adapter for as long as the view lives.
        viewModel.dayWeather.observe(viewLifecycleOwner) {
            (binding.rvDayWeather.adapter as BaseAdapter<DayWeather>).submitList(it)
        }
        // Runs once per view creation; later reloads come only through onEvent.
        viewModel.loadWeather()

        AdHelper.showNativeAd(this, "ad_tianqi_xinxiliu")
    }


    /**
     * Delivered on the main thread, so loadWeather can set cityName.value directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshWeatherEvent) {
        viewModel.loadWeather()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This pairs with the registration in onViewCreated, so a recreated view registers again
        // without registering twice.
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering here, after the view exists, means an event never arrives while binding is
        // unavailable.
        EventBus.getDefault().register(this)
    }


}
