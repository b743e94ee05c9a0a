/*
 * Shows one train's seats and prices for a date picked from fifteen date tabs, with
 * TrainDetailViewModel holding the state and doing the loading. onActivityCreated reads the train,
 * tab position and cities from the activity's intent and builds the first seat list from the
 * train's price entries. It also fills the date tabs starting from today. Observers on the seat
 * list and selected position update the view, and each position change reloads tickets for that
 * tab's date, with the loading popup shown through setLoading.
 */
package com.gartatra.tickets.module.train

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import callback.ItemChildClickCallback
import com.gartatra.tickets.R
import com.gartatra.tickets.data.AdHelper
import com.gartatra.tickets.data.bean.Seat
import com.gartatra.tickets.data.bean.TabTime
import com.gartatra.tickets.databinding.FragmentTrainDetailBinding
import com.garvevia.base.base.BaseAdapter
import com.garvevia.base.base.BaseVmFragment
import com.lxj.xpopup.impl.LoadingPopupView
import dagger.hilt.android.AndroidEntryPoint
import popup.PopupOptions
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 列车详情
 */

@AndroidEntryPoint
class TrainDetailFragment : BaseVmFragment<FragmentTrainDetailBinding>() {

    private lateinit var mLoadingView: LoadingPopupView

    val viewModel: TrainDetailViewModel by lazy { ViewModelProvider(this)[TrainDetailViewModel::class.java] }

    /**
     * Called by the view model around a fetch. mLoadingView must already be built in
     * onActivityCreated, or this throws.
     */
    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            mLoadingView.show()
        } else {
            mLoadingView.dismiss()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.setPage(this)
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(this)

        // With back press, outside touch and destroy-on-dismiss all off, the popup stays up until
        // dismissed in code and can be shown again for the next fetch.
        val popupOptions = PopupOptions(7)
        popupOptions.dismissOnBackPressed = false
        popupOptions.destroyOnDismiss = false
        popupOptions.dismissOnTouchOutside = false
        val style = LoadingPopupView.Style.Spinner
        mLoadingView = LoadingPopupView(requireContext()).apply {
            loadingStyle = style
            showTitle = true
            buildContent()
            title = "加载中"
            applySettings()
            loadingStyle = style
            applySettings()
            popupInfo = popupOptions
        }

        // The view model keeps this fragment so fetchDetail can show and hide the loading popup.
        viewModel.fragment = this
        val intent = requireActivity().intent
        // A missing position extra falls back to tab 0, today.
        viewModel.selectedPosition.value = intent?.getIntExtra("position", 0) ?: 0
       
        viewModel.selectedTrain = intent?.getParcelableExtra("train")
        viewModel.seatList.value = viewModel.buildSeats(viewModel.selectedTrain)
        viewModel.departureCity = intent?.getStringExtra("dCity") ?: ""
        viewModel.arrivalCity = intent?.getStringExtra("aCity") ?: ""

        val ticketDateFormat = SimpleDateFormat("yyyy-M-d")
        val displayDateFormat = SimpleDateFormat("M月d日")
        val fullDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val today = Date()
        val ticketDate = ticketDateFormat.format(today)
        val calendar = Calendar.getInstance()

        // Tab 0 is today, labelled 今天. Tabs 1 and 2 are labelled 明天 and 后天, and tabs 3 to 14 take
        // weekday names, giving fifteen tabs in all.
        viewModel.dateTabs.add(TabTime(ticketDate, displayDateFormat.format(today), "今天", fullDateFormat.format(today)))
        for (i in 1..14) {
            // The calendar advances one day per pass, so pass i lands i days after today.
            calendar.add(Calendar.DATE, 1)
            val calendarWeek = calendar.get(Calendar.DAY_OF_WEEK)

            val weekString = when (i) {
                1 -> {
                    "明天"
                }
                2 -> {
                    "后天"
                }
                else -> {
                    // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes
                    // weekdayNames, which starts at 周日.
                    viewModel.weekdayNames[calendarWeek - 1]
                }
            }

            viewModel.dateTabs.add(
                TabTime(
                    ticketDateFormat.format(calendar.time),
                    displayDateFormat.format(calendar.time),
                    weekString,
                    fullDateFormat.format(calendar.time)
                )
            )
        }

        val seatAdapter = object : BaseAdapter<Seat>() {
            override fun getLayoutId(): Int = R.layout.item_seat
        }
        // Clicks on btn_order in each seat row are reported through ItemChildClickCallback.
        seatAdapter.childViewIds = mutableListOf(R.id.btn_order)
        seatAdapter.listener = ItemChildClickCallback(9, this)
        binding.rvSeat.setAdapter(seatAdapter)


        viewModel.seatList.observe(requireActivity(), TrainDetailObserver(this, 0))
        viewModel.selectedPosition.observe(requireActivity(), TrainDetailObserver(this, 1))
        // selectedPosition already holds a value, so this observer also fires once when it becomes
        // active. That loads the tickets for the initial tab as well as reloading on each later
        // tab change.
        viewModel.selectedPosition.observe(requireActivity()) {
            viewModel.updateTickets()
        }

        AdHelper.showNativeAd(this, "banner_ad_order")
        AdHelper.showInterstitialAd(this,"inters_ad_order")
    }
}
