/*
 * On click, asks AdHelper to show the ad under the "reward_ad_query" key, passing the fragment and
 * a HomeFragmentSetup built from it with 1.
 */
package com.gartatra.tickets.databinding

import android.view.View
import com.gartatra.tickets.data.AdHelper
import com.gartatra.tickets.module.home.HomeFragment
import com.gartatra.tickets.module.home.HomeFragmentSetup

class RewardAdClickListener : View.OnClickListener {
    lateinit var fragment: HomeFragment

    override fun onClick(view: View){
        AdHelper.showRewardAd(fragment,"reward_ad_query",HomeFragmentSetup(fragment,1))
    }

}
