package com.garvevia.base.base

import android.app.Activity
import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import app.AppContextHolder
import com.gartatra.tickets.module.city.LazyFactoryProvider
import com.umeng.commonsdk.utils.UMUtils

/**
 * Base of the app's Application: publishes itself, tracks live activities and watches the
 * process coming back from the background.
 */
open class BaseApplication : Application() {
    /** Activities created and not yet destroyed. */
    val liveActivities = mutableListOf<Activity>()

    /** The install channel from the manifest, sent with config and upload requests. */
    val channelCode: String by lazy { UMUtils.getChannelByXML(this) ?: "" }

    override fun onCreate() {
        super.onCreate()
        // Set before the callbacks and observer below, so code they run can already read
        // application.
        application = this
        AppContextHolder.app = this
        registerActivityLifecycleCallbacks(ActivityAutoSizeCallbacks(this))
        ProcessLifecycleOwner.get().lifecycle.addObserver(LazyFactoryProvider(this, 5).invoke() as BackgroundLifecycleObserver)
    }

    /**
     * Both members need onCreate to have run: application is lateinit, and channelCodes reads it.
     */
    companion object {
        @JvmStatic
        lateinit var application: BaseApplication

        /** The channels this install reports under. */
        @JvmStatic
        val channelCodes: List<String> get() = listOf(application.channelCode)
    }
}
