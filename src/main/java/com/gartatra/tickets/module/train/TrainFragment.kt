/*
 * Sets up the train results screen: reads the route, travel date and high-speed flag from the
 * activity intent into TrainViewModel, builds fifteen date tabs starting today, and requests
 * trains for the selected tab. The view model calls back through its fragment field to show and
 * hide the loading popup, so mLoadingView and that field must be set before the first load. Trains
 * arrive through trainsLiveData and are shown by a BaseAdapter list, while later tab changes go to
 * TabSelectedListener.
 */
package com.gartatra.tickets.module.train

import android.os.Bundle
import callback.ComponentSupplier
import com.gartatra.tickets.R
import com.gartatra.tickets.data.AdHelper
import com.gartatra.tickets.data.bean.TabTime
import com.gartatra.tickets.data.bean.Train
import com.gartatra.tickets.databinding.FragmentTrainBinding
import com.gartatra.tickets.module.city.LazyFactoryProvider
import com.gartatra.tickets.module.city.ListChangeObserver
import com.garvevia.base.base.BaseAdapter
import com.garvevia.base.base.BaseVmFragment
import com.lxj.xpopup.impl.LoadingPopupView
import popup.PopupOptions
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 列车查询结果页
 * 顶部显示出发/到达，横向日期切换 Tab，下方列车列表
 */
class TrainFragment : BaseVmFragment<FragmentTrainBinding>() {

    val viewModel by lazy { LazyFactoryProvider(this, 2).invoke() as TrainViewModel }

    /**
     * Called by the view model's loadTrains before and after each request.
     */
    fun showLoading(show: Boolean) {
        if (show) mLoadingView.show()
        else mLoadingView.dismiss()
    }

    lateinit var mLoadingView: LoadingPopupView

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // 加载中弹窗
        val popupOptions = PopupOptions(7)
        // Back presses and outside taps cannot close the popup, so it stays up until
        // showLoading(false) runs.
        popupOptions.dismissOnBackPressed = false
        popupOptions.dismissOnTouchOutside = false
        popupOptions.hasShadowBg = false
        val style = LoadingPopupView.Style.Spinner
        val popupView = LoadingPopupView(context)
        popupView.loadingStyle = style
        popupView.showTitle = true
        popupView.buildContent()
        popupView.title = "加载中"
        popupView.applySettings()
        popupView.loadingStyle = style
        popupView.applySettings()
        popupView.popupInfo = popupOptions
        mLoadingView = popupView

        viewModel.fragment = this

        // 读取 intent 参数
        val intent = requireActivity().intent
        // Missing extras fall back to empty strings and 0, and a highOnly of 0 keeps every train
        // in the view model's filter.
        viewModel.departCity = intent?.getStringExtra("dCity") ?: ""
        viewModel.arriveCity = intent?.getStringExtra("aCity") ?: ""
        viewModel.travelDate = intent?.getStringExtra("time") ?: ""
        viewModel.highOnly   = intent?.getIntExtra("isHigh", 0) ?: 0

        binding.tvCityLeft.text  = viewModel.departCity
        binding.tvCityRight.text = viewModel.arriveCity

        // 构建日期 Tab
        val sdf = SimpleDateFormat("yyyy-M-d")
        val sdfDisplay = SimpleDateFormat("MM.dd")
        val sdfApi = SimpleDateFormat("yyyy-MM-dd")
        val now = Date()
        // today and each tab key use yyyy-M-d without leading zeros, so travelDate selects a tab
        // only when written the same way; if nothing matches, selectedDayIndex keeps its previous
        // value.
        val today = sdf.format(now)
        val cal = Calendar.getInstance()

        viewModel.tabTimes.add(
            TabTime(today, sdfDisplay.format(now), "今天", sdfApi.format(now))
        )
        if (viewModel.travelDate == today) viewModel.selectedDayIndex = 0

        // Each pass moves cal forward one day, so tab i is today plus i days.
        for (i in 1..14) {
            cal.add(Calendar.DAY_OF_MONTH, 1)
            val week = cal.get(Calendar.DAY_OF_WEEK) // 1=周日...7=周六
            // Sunday has DAY_OF_WEEK 1 and maps to weekNames[0].
            val weekStr = when (i) {
                1 -> "明天"
                2 -> "后天"
                else -> viewModel.weekNames[week - 1]
            }
            val date = cal.time
            val key = sdf.format(date)
            if (viewModel.travelDate == key) viewModel.selectedDayIndex = i
            viewModel.tabTimes.add(
                TabTime(key, sdfDisplay.format(date), weekStr, sdfApi.format(date))
            )
        }

        // 渲染 TabLayout
        viewModel.tabTimes.forEach { tt ->
            binding.tabLayout.addTab(
                binding.tabLayout.newTab().setText("${tt.week}\n${tt.date}")
            )
        }
        // Selection happens before the listener is added, so it does not reach
        // TabSelectedListener; the first load is requested directly with the zero-padded API date.
        binding.tabLayout.getTabAt(viewModel.selectedDayIndex)?.select()

        viewModel.loadTrains(viewModel.tabTimes[viewModel.selectedDayIndex].apiDate)
        binding.tabLayout.addOnTabSelectedListener(TabSelectedListener(this))

        binding.rvTrain.adapter = object : BaseAdapter<Train>() {
            override fun getLayoutId() = R.layout.item_train
        }.apply { listener = ComponentSupplier(7, this@TrainFragment) }

        // The activity is the lifecycle owner, so this observer stays active for the activity's
        // lifetime rather than the fragment's.
        viewModel.trainsLiveData.observe(requireActivity(), ListChangeObserver(this, 2))

        AdHelper.showInterstitialAd(this, "inters_ad_train")
        AdHelper.showNativeAd(this, "banner_ad_train")
    }


}
