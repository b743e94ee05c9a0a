/*
 * Loads the records of the first activity into AdManager, then sends the stage-1 store upload. A
 * saved preference flag makes later calls skip that upload.
 */
package com.garvevia.base.config

import androidx.core.content.edit
import com.garvevia.base.data.bean.StoreUpload
import app.AppContextHolder
import prefs.PreferenceUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 获取活动记录，并只上报一次激活
suspend fun AdManager.storeActive(adManager: AdManager) {
    withContext(Dispatchers.IO) {
        baseApi.fetchActivities(17, AppContextHolder.application().channelCode).let { res ->
            res.data.records.firstOrNull()?.id?.let { id ->
                activityId = id
                baseApi.fetchActivityRecords(id).data.records
            }
        }
    }?.let {
        activityRecords = it
    }
    val sp = PreferenceUtils.sp(context)
    // The flag is written only after storeUpload returns, so an upload that throws leaves it unset
    // and a later call sends it again.
    if (sp.getBoolean("store_active", false)) return
    baseApi.storeUpload(StoreUpload(activity_id = adManager.activityId, stageType = 1))
    sp.edit { putBoolean("store_active", true) }
}
