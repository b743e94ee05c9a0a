/*
 * Registered as activity lifecycle callbacks, it applies AutoSize density conversion to every
 * created activity, using the external adapt info registered for that activity class when there is
 * one and the global setting otherwise.
 */
package com.garvevia.base.base

import android.app.Activity
import android.os.Bundle
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig

class ActivityAutoSizeCallbacks(private val app: BaseApplication): SimpleActivityLifecycleCallbacks() {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityCreated(activity, savedInstanceState)
        val adaptInfo = AutoSizeConfig.getInstance().getExternalAdaptManager()
            .getExternalAdaptInfoOfActivity(activity::class.java)
        if (adaptInfo != null) {
            AutoSize.autoConvertDensityOfExternalAdaptInfo(activity, adaptInfo)
        } else {
            AutoSize.autoConvertDensityOfGlobal(activity)
        }
        // app.liveActivities holds each created activity until onActivityDestroyed removes it, and
        // BackgroundLifecycleObserver searches it for a running SplashActivity.
        app.liveActivities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        super.onActivityDestroyed(activity)
        app.liveActivities.remove(activity)
    }
}
