/*
 * Sets up the city selection screen once the activity is created. It binds itself and a lazily
 * created SelectCityViewModel to the layout and fills the hot-city and letter lists from the view
 * model's data. It then starts the initial load and shows cityList through a ListChangeObserver.
 * Letter and city taps go through CityClickListener, and typing goes through SearchTextWatcher.
 */
package com.gartatra.tickets.module.city

import android.os.Bundle
import com.gartatra.tickets.R
import com.gartatra.tickets.data.AdHelper
import com.gartatra.tickets.data.bean.City
import com.gartatra.tickets.databinding.FragmentSelectCityBinding
import com.bumptech.glide.StatusBarUtils
import com.garvevia.base.base.BaseAdapter
import com.garvevia.base.base.BaseVmFragment
import callback.ComponentSupplier

/**
 * 选择地点
 * 1、热门城市
 * 2、城市列表
 * 3、首字母索引
 */
class SelectCityFragment : BaseVmFragment<FragmentSelectCityBinding>() {

    /**
     * This is read from the launching intent's "type" extra, which defaults to 0, and
     * CityClickListener returns it with the chosen city.
     */
    var type = 0

    val viewModelLazy = lazy(LazyFactoryProvider(this, 0))

    /**
     * The first read creates the view model through LazyFactoryProvider, so it must not happen
     * before the fragment is attached.
     */
    val viewModel: SelectCityViewModel
        get() = viewModelLazy.value as SelectCityViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarUtils.transparentStatusBar(requireActivity())
        StatusBarUtils.darkStatusBarIcons(requireActivity())
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        type = requireActivity().intent.getIntExtra("type", 0)

        val hotCityAdapter = object : BaseAdapter<String>() {
            override fun getLayoutId(): Int {
                return R.layout.item_hot_city
            }
        }
        hotCityAdapter.listener = ComponentSupplier(5, this)
        hotCityAdapter.submitList(viewModel.hotCities)
        binding.rvHotCity.adapter = hotCityAdapter

        val letterAdapter = object : BaseAdapter<String>() {
            override fun getLayoutId(): Int {
                return R.layout.item_hot_city
            }
        }
        letterAdapter.listener = CityClickListener(this, 1)
        letterAdapter.submitList(viewModel.letters)
        binding.rvLetter.adapter = letterAdapter

        viewModel.initLoad()

        val cityAdapter = object : BaseAdapter<City>() {
            override fun getLayoutId(): Int {
                return R.layout.item_city
            }
        }
        cityAdapter.listener = CityClickListener(this, 0)
        binding.rvCity.adapter = cityAdapter
        // This is observed with the activity as lifecycle owner, so updates follow the activity's
        // lifecycle rather than this fragment's view.
        viewModel.cityList.observe(requireActivity(), ListChangeObserver(this, 0))

        binding.etCity.addTextChangedListener(SearchTextWatcher(this))

        AdHelper.showInterstitialAd(this, "inters_ad_city")
        AdHelper.showNativeAd(this, "banner_ad_city")
    }

}
