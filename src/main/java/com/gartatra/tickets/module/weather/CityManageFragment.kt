/*
 * Shows the saved weather cities and lets the user pick or delete one. It binds itself and
 * CityManageViewModel to the layout. Its CityManageAdapter sends row taps to updateSelectCity and
 * delete taps to deleteCity. Every change to the view model's cityList is submitted to that
 * adapter. A city name returned to onActivityResult in the INTENT_SELECT_CITY extra is passed to
 * addCity.
 */
package com.gartatra.tickets.module.weather

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.gartatra.tickets.R
import com.gartatra.tickets.data.bean.WeatherCity
import com.gartatra.tickets.databinding.FragmentCityManageBinding
import com.bumptech.glide.StatusBarUtils
import com.garvevia.base.base.BaseAdapter
import com.garvevia.base.base.ItemChildClickListener
import com.garvevia.base.base.BaseVmFragment
import com.gartatra.tickets.module.city.LazyFactoryProvider
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CityManageFragment : BaseVmFragment<FragmentCityManageBinding>() {

    /**
     * Created on first access from LazyFactoryProvider with argument 3; the cast throws
     * ClassCastException if the provider returns another type.
     */
    private val viewModel: CityManageViewModel by lazy { LazyFactoryProvider(this, 3).invoke() as CityManageViewModel }

    //第一次进入时才回调，第一次进入时才调用，不需要接收数据的是在这个方法里处理，对于只用刷新数据的在onResume里处理
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        StatusBarUtils.transparentStatusBar(requireActivity())
        StatusBarUtils.darkStatusBarIcons(requireActivity())

        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // Tapping the row body selects that city; tapping the delete view revealed by a swipe
        // removes it.
        val cityListAdapter = CityManageAdapter().apply {
            // 5 is the data-binding variable id that receives the selected city name
            extraVariables = mapOf(
                5 to viewModel.selectedCityName
            )
            // The listener receives clicks on these two child views and tells them apart by view
            // id.
            childViewIds = mutableListOf(R.id.fl_delete, R.id.fl_item)
            listener = ItemChildClickListener { _, view, city ->
                if (view.id == R.id.fl_item) {
                    viewModel.updateSelectCity(city.name)
                } else if (view.id == R.id.fl_delete) {
                    viewModel.deleteCity(city.name)
                }
            }
        }

        binding.rvWCity.adapter = cityListAdapter

        // Using viewLifecycleOwner stops delivery once the view is destroyed, so a destroyed view
        // is never given a list.
        viewModel.cityList.observe(viewLifecycleOwner) {
            (binding.rvWCity.adapter as BaseAdapter<WeatherCity>).submitList(it)
        }
        // loadCity sets cityList on the calling thread, so the observer above receives the first
        // list at once.
        viewModel.loadCity()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // A non-OK result, or a result without the extra, adds nothing; addCity itself rejects
            // a name already in the list.
            data?.extras?.getString("INTENT_SELECT_CITY")?.apply {
                viewModel.addCity(this)
            }
        }
    }
}
