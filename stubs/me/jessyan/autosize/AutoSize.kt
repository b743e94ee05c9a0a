// Stand-in for the AndroidAutoSize library's entry point (me.jessyan.autosize.AutoSize): scales an
// activity's density so the screen is a fixed number of dp wide (or high), whatever the device.
package me.jessyan.autosize

import android.app.Activity
import android.content.res.Resources
import me.jessyan.autosize.external.ExternalAdaptInfo

object AutoSize {

    /** Adapts [activity] to the global design size of [AutoSizeConfig]. */
    @JvmStatic
    fun autoConvertDensityOfGlobal(activity: Activity) {
        val config = AutoSizeConfig.getInstance()
        autoConvertDensity(activity, config.designWidthInDp.toFloat(), true)
    }

    /** Adapts [activity] to the size and side given by [info]. */
    @JvmStatic
    fun autoConvertDensityOfExternalAdaptInfo(activity: Activity, info: ExternalAdaptInfo) {
        val config = AutoSizeConfig.getInstance()
        val size = if (info.sizeInDp > 0) info.sizeInDp
        else if (info.isBaseOnWidth) config.designWidthInDp.toFloat()
        else config.designHeightInDp.toFloat()
        autoConvertDensity(activity, size, info.isBaseOnWidth)
    }

    /**
     * Sets the density of the activity's and the application's display metrics so that the
     * screen's width (or height) is [sizeInDp] dp; the font scale the user chose is kept.
     */
    @Suppress("DEPRECATION")
    private fun autoConvertDensity(activity: Activity, sizeInDp: Float, isBaseOnWidth: Boolean) {
        val system = Resources.getSystem().displayMetrics
        val screenPx = if (isBaseOnWidth) system.widthPixels else system.heightPixels
        val density = screenPx / sizeInDp
        val scaledDensity = density * (system.scaledDensity / system.density)
        val densityDpi = (density * 160).toInt()
        // Unlike AndroidAutoSize, this stub leaves the configuration's screenWidthDp and
        // screenHeightDp unchanged and sets only the display metrics.
        listOf(activity.resources.displayMetrics, activity.application.resources.displayMetrics)
            .forEach {
                it.density = density
                it.densityDpi = densityDpi
                it.scaledDensity = scaledDensity
            }
    }
}
