/*
 * Home screen fragment that shows a news list, a horizontal list of past queries, the departure
 * and arrival cities and the travel date. Its HomeViewModel is built lazily by HomeFragmentSetup
 * and holds todayDate and selectedDate, which the calendar classes and searches read and write.
 * Cities come from preferences at startup and later from a picker's result. Tapping a news item
 * opens NewsFragment inside FragmentAttachActivity.
 */
package com.gartatra.tickets.module.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.gartatra.tickets.R
import com.gartatra.tickets.data.AdHelper
import com.gartatra.tickets.data.bean.News
import com.gartatra.tickets.data.bean.QueryHistory
import com.gartatra.tickets.databinding.FragmentHomeBinding
import com.bumptech.glide.StatusBarUtils
import com.garvevia.base.base.BaseAdapter
import com.garvevia.base.base.BaseVmFragment
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.base.ItemChildClickListener
import helper.FragmentContextHelper
import java.text.SimpleDateFormat
import java.util.Date
import prefs.PreferenceUtils
import tools.SearchNavigator

class HomeFragment : BaseVmFragment<FragmentHomeBinding>(), ItemChildClickListener<News> {

    /**
     * HomeFragmentSetup with kind 0 builds the model through ViewModelProvider scoped to this
     * fragment, so it runs on first access only and needs the fragment attached to an activity.
     */
    val viewModelLazy = lazy(HomeFragmentSetup(this, 0))

    /**
     * The lazy yields Any?, hence the cast on every read.
     */
    val viewModel: HomeViewModel
        get() = viewModelLazy.value as HomeViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarUtils.transparentStatusBar(requireActivity())
        StatusBarUtils.darkStatusBarIcons(requireActivity())

        val newsAdapter = object : BaseAdapter<News>() {
            override fun getLayoutId(): Int = R.layout.item_news
        }
        newsAdapter.listener = this
        newsAdapter.submitList(viewModel.newsList)
        binding.rvNews.adapter = newsAdapter

        binding.rvHistory.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        val adapter = object : BaseAdapter<QueryHistory>(){
            override fun getLayoutId(): Int = R.layout.item_history
        }
        adapter.listener = object : ItemChildClickListener<QueryHistory> {
            override fun onItemClick(root: View, v: View, item: QueryHistory) {
                viewModel.saveQueryHistory(item.departureCity, item.arrivalCity)
                // A history tap saves that pair again and searches it on the chosen date
                // (viewModel.selectedDate). The last argument 0 means no high-speed-only filter.
                SearchNavigator.startSearch(this@HomeFragment, viewModel.selectedDate, item.departureCity, item.arrivalCity, 0)
            }
        }

        binding.rvHistory.adapter = adapter
        // The observer is tied to the fragment's view, so a recreated view does not stack observers.
        viewModel.historyLiveData.observe(viewLifecycleOwner) {
            // The adapter property is read back untyped; as? skips the update if some other
            // adapter has been set.
            @Suppress("UNCHECKED_CAST")
            (binding.rvHistory.adapter as? BaseAdapter<QueryHistory>)?.submitList(it)
        }
        viewModel.refreshHistory()

        // The fallbacks apply only when no value is stored; loadHistoryBlock stores the first
        // history entry's cities under these same keys.
        binding.tvDepartureCity.text = PreferenceUtils.sp(requireContext()).getString("Departure_City", "北京")
        binding.tvArrivalCity.text = PreferenceUtils.sp(requireContext()).getString("Arrival_City", "上海")
        binding.tvTime.text = run {
            val format = SimpleDateFormat("yyyy-M-d")
            // todayDate holds today's date as "yyyy-M-d". selectedDate holds the chosen date
            // and starts as today. DateSelectClickListener compares the two to decide whether to
            // show tvToday.
            viewModel.todayDate = format.format(Date())
            viewModel.selectedDate = viewModel.todayDate
            SimpleDateFormat("M月d日").format(Date())
        }

        //插页广告
        AdHelper.showInterstitialAd(this, "inters_ad_home")
        //横幅广告
        AdHelper.showNativeAd(this, "banner_ad_home")
    }

    // 打开资讯详情页
    override fun onItemClick(root: View, v: View, item: News) {
        // The item goes in under "news", the key NewsFragment reads back; the target fragment's
        // class name travels as a String under fragmentClass.
        val bundle = bundleOf("news" to item)
        val intent = Intent(FragmentContextHelper.getContext(this), FragmentAttachActivity::class.java)
        bundle.putSerializable("fragmentClass", "com.gartatra.tickets.module.home.NewsFragment")
        intent.putExtras(bundle)
        startActivity(intent, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Exposes this fragment and its model to the layout's binding expressions.
        binding.page = this
        binding.viewModel = viewModel
    }

    /**
     * Estimates the new width from the old width per character: 120 px over 2 characters is 60
     * each, so a 3-character city gives 180. A null city counts as 2 characters. The view is
     * shifted left by the growth (60 here) only when it currently sits moved to the right.
     */
    fun updateDepartureCity(city: String?){
        val oldWidth = binding.tvDepartureCity.width
        val oldLength = binding.tvDepartureCity.text.length
        binding.tvDepartureCity.text = city
        val length = city?.length ?: 2
        val newWidth = oldWidth / oldLength * length
        if (binding.tvDepartureCity.translationX > 0)
            binding.tvDepartureCity.translationX -= newWidth - oldWidth
    }

    /**
     * Mirror of updateDepartureCity: when the arrival label sits moved to the left, it is shifted
     * right by the growth.
     */
    fun updateArrivalCity(city: String?){
        val oldWidth = binding.tvArrivalCity.width
        val oldLength = binding.tvArrivalCity.text.length
        binding.tvArrivalCity.text = city
        val length = city?.length ?: 2
        val newWidth = oldWidth / oldLength * length
        if (binding.tvArrivalCity.translationX < 0)
            binding.tvArrivalCity.translationX += newWidth - oldWidth
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result changes anything; flag 0 updates the departure city, and any
        // other flag, including missing extras, updates the arrival city.
        if (resultCode == Activity.RESULT_OK){
            val select = data?.extras?.getInt("INTENT_SELECT_FLAG")
            val city = data?.extras?.getString("INTENT_SELECT_CITY")
            if (select == 0) updateDepartureCity(city)
            else updateArrivalCity(city)
        }
    }
}
