package com.gartatra.tickets

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.PictureUtils
import com.garvevia.base.base.HaveAgreedPrivacy
import com.garvevia.base.config.storeActive
import component.AppComponent2
import dagger.hilt.android.HiltAndroidApp
import entrypoint.AppConfigService
import kotlinx.coroutines.launch

/** The application: once the user has agreed to the privacy policy it loads the remote configs and starts the ad SDK. */
@HiltAndroidApp
class App : Hilt_App(), HaveAgreedPrivacy {
    override fun onPrivacyAgreed() {
        // The entry point is cast to AppComponent2 to reach both managers.
        val component = PictureUtils.getEntryPoint(this, AppConfigService::class.java) as AppComponent2
        component.serviceConfigManager().loadServiceConfigs()
        com.gartatra.tickets.data.AdHelper.initSdk(this)
        val adManager = component.adManager()
        // The process lifecycle scope outlives any one screen; runCatching keeps a failing
        // storeActive from crashing the app.
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            runCatching { adManager.storeActive(adManager) }
        }
    }
}
