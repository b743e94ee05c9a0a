/*
 * Keeps service configs in memory, backed by a JSON cache in shared preferences, and refreshes
 * them from the server. loadServiceConfigs fills the list from the cache and starts a background
 * fetch. fetchServiceConfigs pulls configs and update records, sets the audit flag and rewrites
 * the cache. isKeyAudited reads both and answers true for any key while no update records are
 * held.
 */
package com.garvevia.base.config

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.edit
import com.garvevia.base.data.bean.ServiceConfig
import com.garvevia.base.data.bean.UpdateInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.umeng.commonsdk.utils.UMUtils
import app.AppContextHolder
import prefs.PreferenceUtils
import api.BaseApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ServiceConfigManager(
    private val baseApi: BaseApi,
    private val gson: Gson,
    private val context: Context
) {
    var serviceConfigs: List<ServiceConfig> = emptyList()
    private var auditEnabled: Boolean = true
    private var updateInfos: List<UpdateInfo> = mutableListOf()

    fun loadServiceConfigs(): List<ServiceConfig> {
        // A non-empty list is returned without a cache read or a new fetch, so refreshes start
        // only while the list is still empty.
        if (serviceConfigs.isNotEmpty()) return serviceConfigs

        // 从SharedPreferences加载缓存
        val cachedJson = PreferenceUtils.sp(context).getString("service_config", null)
        if (cachedJson != null) {
            val type = object : TypeToken<List<ServiceConfig>>() {}.type
            serviceConfigs = gson.fromJson(cachedJson, type)
        }

        // 异步拉取最新配置; a failed fetch is dropped (the cache or the empty list stays).
        MainScope().launch {
            // The launched fetch runs after this method has returned, so the caller gets only the
            // cached list or the empty one.
            runCatching { fetchServiceConfigs() }
        }

        return serviceConfigs
    }

    fun isKeyAudited(key: String): Boolean {
        if (updateInfos.isEmpty()) return true

        return if (auditEnabled) {
            // An unknown key gives false, and the call may itself start a fetch through
            // loadServiceConfigs.
            loadServiceConfigs().find { it.key_name == key }?.is_audit ?: false
        } else {
            false
        }
    }

    suspend fun fetchServiceConfigs() {
        val configResult = withContext(Dispatchers.IO) {
            baseApi.fetchServiceConfigs(
                17,
                UMUtils.getChannelByXML(AppContextHolder.application())
            )
        }
        updateInfos = withContext(Dispatchers.IO) {
            val pm: PackageManager = AppContextHolder.application().packageManager
            val packageInfo = pm.getPackageInfo(AppContextHolder.application().packageName, 0)
            val appVersionCode = packageInfo.versionCode
            val updateResult = baseApi.fetchUpdateInfos(
                appVersionCode,
                17,
                AppContextHolder.application().channelCode
            )
            updateResult.data.records
        }

        // Only the first update record decides the flag: when records are present and that status
        // is not 1, every key reads as not audited.
        auditEnabled = updateInfos.isNotEmpty() && updateInfos[0].status == 1

        if (configResult.isSuccess && configResult.data.records.isNotEmpty()) {
            serviceConfigs = configResult.data.records
            // 缓存更新
            PreferenceUtils.sp(context).edit {
                putString("service_config", gson.toJson(serviceConfigs))
            }
        } else {
            throw IllegalStateException("接口报错:$configResult")
        }
    }
}
