/*
 * Shows one news item taken from the hosting activity's intent, exposed to the layout through
 * newsLiveData, along with interstitial and banner ads.
 */
package com.gartatra.tickets.module.home

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.gartatra.tickets.data.AdHelper
import com.gartatra.tickets.data.bean.News
import com.gartatra.tickets.databinding.FragmentNewsBinding
import com.bumptech.glide.StatusBarUtils
import com.garvevia.base.base.BaseVmFragment

class NewsFragment : BaseVmFragment<FragmentNewsBinding>() {

    /**
     * May hold null, because getParcelableExtra yields null when the extra is absent.
     */
    val newsLiveData = MutableLiveData<News>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        StatusBarUtils.transparentStatusBar(requireActivity())
        StatusBarUtils.darkStatusBarIcons(requireActivity())

        binding.page = this
        // Without a lifecycle owner, the layout would not follow later changes to newsLiveData.
        binding.lifecycleOwner = this

        // The item arrives in the hosting activity's intent, as put there by
        // HomeFragment.onItemClick.
        newsLiveData.value = requireActivity().intent.getParcelableExtra<News>("news")

        //插页广告
        AdHelper.showInterstitialAd(this, "inters_ad_news")
        //横幅广告
        AdHelper.showNativeAd(this, "banner_ad_news")
    }

}
