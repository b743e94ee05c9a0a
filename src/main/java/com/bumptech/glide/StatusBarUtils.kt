package com.bumptech.glide

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.databinding.ViewDataBinding

/**
 * Status-bar and binding helpers. [statusBarKind] records which kind of status bar the device has
 * once [transparentStatusBar] has run: 2 MIUI, 3 Flyme, 4 Android's own light status bar, 0 none that
 * can be darkened.
 */
object StatusBarUtils {
    @JvmField
    var statusBarKind: Int = 0

    /** Lays the screen out under a transparent status bar and records the device's status-bar kind. */
    @JvmStatic
    fun transparentStatusBar(activity: Activity) {
        val window = activity.window
        // A translucent status bar would draw its own scrim; clearing it and drawing bar
        // backgrounds lets the transparent colour show.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        // Existing flags are kept; the content is laid out under the status bar.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // Manufacturer is checked before API level, so Xiaomi and Meizu devices take their own
        // path even on M and later.
        statusBarKind = when {
            Build.MANUFACTURER.equals("Xiaomi", true) -> 2
            Build.MANUFACTURER.equals("Meizu", true) -> 3
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> 4
            else -> 0
        }
    }

    /** Dark status-bar icons, for the app's light screens. */
    @JvmStatic
    fun darkStatusBarIcons(activity: Activity) {
        // Kind 0 leaves the icons as they are. statusBarKind is 0 until transparentStatusBar has
        // run.
        when (statusBarKind) {
            2 -> setMiuiDarkStatusBar(activity.window, true)
            3 -> setFlymeDarkStatusBar(activity.window, true)
            4 -> setLightStatusBar(activity.window, true)
        }
    }

    /** Android's own light status bar: dark icons when [dark]. */
    @JvmStatic
    fun setLightStatusBar(window: Window, dark: Boolean) {
        val flags = window.decorView.systemUiVisibility
        window.decorView.systemUiVisibility =
            if (dark) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }

    /** Flyme's dark status-bar icons, through its window flag; Android's own flag as well. */
    @JvmStatic
    fun setFlymeDarkStatusBar(window: Window, dark: Boolean) {
        try {
            val lp = window.attributes
            // These fields exist only on Flyme builds; elsewhere reflection throws and only
            // Android's flag is set.
            val darkFlag = WindowManager.LayoutParams::class.java.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON").getInt(null)
            val meizuFlags = WindowManager.LayoutParams::class.java.getDeclaredField("meizuFlags")
            meizuFlags.isAccessible = true
            val value = meizuFlags.getInt(lp)
            meizuFlags.setInt(lp, if (dark) value or darkFlag else value and darkFlag.inv())
            // Changed attributes take effect only once they are set on the window again.
            window.attributes = lp
        } catch (e: Exception) {
            // not a Flyme window
        }
        setLightStatusBar(window, dark)
    }

    /** MIUI's dark status-bar icons, through its extra window flags; Android's own flag as well. */
    @JvmStatic
    fun setMiuiDarkStatusBar(window: Window, dark: Boolean) {
        try {
            val layoutParams = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
            val darkFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams)
            // The second argument is the mask, so only the dark-mode bit changes.
            window.javaClass.getMethod("setExtraFlags", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                .invoke(window, if (dark) darkFlag else 0, darkFlag)
        } catch (e: Exception) {
            // not a MIUI window
        }
        setLightStatusBar(window, dark)
    }

    /** Inflates the layout of a generated binding class through its static inflate(LayoutInflater). */
    @JvmStatic
    fun inflateBinding(bindingClass: Class<*>, inflater: LayoutInflater): ViewDataBinding =
        bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewDataBinding
}
