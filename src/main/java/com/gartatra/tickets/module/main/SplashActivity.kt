/*
 * Shows the splash layout with a progress bar while BaseSplashActivity handles the splash ad, then
 * opens the main screen and finishes. The overrides supply the ad app id, ad unit, container view,
 * tag and a per-position enable check. onSplashFinish is the hand-off to MainActivity.
 */
package com.gartatra.tickets.module.main

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.lifecycle.lifecycleScope
import com.gartatra.tickets.R
import com.gartatra.tickets.data.AdHelper
import com.garvevia.base.base.BaseSplashActivity
import dagger.hilt.android.AndroidEntryPoint
import helper.FragmentContextHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 启动页
 */

@AndroidEntryPoint
class SplashActivity : BaseSplashActivity() {
    override fun getContentLayoutId(): Int = R.layout.activity_splash
    override fun getAdAppId(): String = AdHelper.appId
    override fun getSplashTag(): String = "SplashActivity"
    override fun getSplashAdUnit(): String  = AdHelper.splashS2sId
    /**
     * The adIndex passed to isAdPositionEnabled indexes a one-element array, so only index 0 is accepted
     * and anything else throws.
     */
    override fun getAdUnitIds(): Array<String> = arrayOf("YOUR_SPLASH_PLACEMENT_ID")
    override fun getSplashContainer(): ViewGroup = findViewById(R.id.ad_layout)

    override fun onSplashFinish() {
        val mainIntent = Intent(FragmentContextHelper.getContext(this), MainActivity::class.java)
        startActivity(mainIntent, null)
        // Finishing removes the splash from the back stack, so Back from the main screen does not
        // return here.
        finish()
    }

    private val progressBar: ProgressBar by lazy { findViewById(R.id.pb) }
    private var launchJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the bar from 1 to 90 over about 4.5 seconds (90 steps of 50 ms). lifecycleScope
        // cancels the job when the activity is destroyed.
        launchJob = lifecycleScope.launch {
            repeat(90) {
                delay(50)
                progressBar.progress = it + 1
            }
        }
    }

    override fun isAdPositionEnabled(adIndex: Int): Boolean {
        // A position is enabled only when the config manager reports the splash_ad key as audited.
        return configManager.isKeyAudited(arrayOf("splash_ad")[adIndex])
    }
}
