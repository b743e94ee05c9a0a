/*
 * Opens one private preference file, named after the package plus "_preferences", both statically
 * and as a Context extension.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences

/** The app's one preference file. */
object PreferenceUtils {
    @JvmStatic
    fun sp(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
}

fun Context.sp(): SharedPreferences = PreferenceUtils.sp(this)
