// Stand-in for Umeng common's UMUtils (Maven Central serves com.umeng.umsdk:common:9.8.9, but its
// classes carry no stack map frames and fail JVM verification under Robolectric): the channel the
// manifest names.
package com.umeng.commonsdk.utils

import android.content.Context
import android.content.pm.PackageManager

object UMUtils {
    /** The manifest meta-data "UMENG_CHANNEL" of the app, or "" when absent. */
    @JvmStatic
    fun getChannelByXML(context: Context): String {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        @Suppress("DEPRECATION")
        return info.metaData?.get("UMENG_CHANNEL")?.toString()?.trim() ?: ""
    }
}
