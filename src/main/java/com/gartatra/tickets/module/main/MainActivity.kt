/*
 * Switches among three bottom-tab fragments as the radio group's checked button changes, and shows
 * interstitial ads on each switch and on return to the app. Each tab's fragment is looked up by a
 * fixed tag or created once. It is then shown while every other fragment is hidden and capped at
 * STARTED. onStop and onStart share two flags so a return ad appears once per return, without the
 * ad's own stop scheduling another.
 */
package com.gartatra.tickets.module.main

import android.os.Bundle
import android.widget.RadioGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import com.gartatra.tickets.R
import com.gartatra.tickets.data.AdHelper
import com.gartatra.tickets.databinding.ActivityMainBinding
import com.gartatra.tickets.module.home.HomeFragment
import com.gartatra.tickets.module.weather.WeatherFragment
import com.garvevia.base.base.BaseVmActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * 主界面
 */

@AndroidEntryPoint
class MainActivity : BaseVmActivity<ActivityMainBinding>(), RadioGroup.OnCheckedChangeListener {
    /** 标记是否应该在下次启动时显示返回广告 */
    private var shouldShowReturnAd = false
    /** 返回广告已展示：它造成的那次停止不再标记返回广告 */
    private var returnAdShown = false
    /** 当前选中的底部 TabId */
    private val selectedTab = MutableLiveData(R.id.radio_1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.page = this
        binding.radioGroup.setOnCheckedChangeListener(this)
        // This is set after the listener, so it fires onCheckedChanged and attaches the home
        // fragment.
        binding.radio1.isChecked = true

        com.bumptech.glide.StatusBarUtils.transparentStatusBar(this)
        com.bumptech.glide.StatusBarUtils.darkStatusBarIcons(this)
    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        this.selectedTab.value = checkedId
        val info = when (checkedId) {
            R.id.radio_1 -> "HomeFragment" to { HomeFragment() }
            R.id.radio_2 -> "WeatherFragment" to { WeatherFragment() }
            R.id.radio_3 -> "MineFragment" to { MineFragment() }
            else -> return
        }

        val tag = info.first
        val factory = info.second
        // Reusing the fragment found by tag keeps one instance per tab across switches.
        var fragment = supportFragmentManager.findFragmentByTag(tag) ?: factory()

        supportFragmentManager.beginTransaction().apply {
            // Every fragment is hidden, the target included, and the others are capped at STARTED.
            // This leaves only the shown tab resumed.
            supportFragmentManager.fragments.forEach {
                hide(it)
                if (it != fragment) setMaxLifecycle(it, Lifecycle.State.STARTED)
            }
            if (fragment.isAdded) show(fragment)
            else add(R.id.attach_layout, fragment, tag)
            setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
            commitAllowingStateLoss()
        }
        AdHelper.showInterstitialAd(this,"inters_ad_tab1")
    }

    override fun onStart() {
        super.onStart()
        // 如果标记了应该显示广告，则展示一次
        if (shouldShowReturnAd) {
            shouldShowReturnAd = false
            AdHelper.showInterstitialAd(this, "return_inter") { returnAdShown = true }
        }
    }

    override fun onStop() {
        super.onStop()
        // 当 Activity 停止时（例如广告展示或跳转到后台），标记需要显示返回广告；返回广告自身造成的停止除外
        if (returnAdShown) returnAdShown = false else shouldShowReturnAd = true
    }

}
