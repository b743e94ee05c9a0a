/*
 * Tracks the process going to the background and coming back. onStop stores the current time, and
 * the next onStart compares the elapsed time with a threshold in seconds read from the
 * bg_splash_ad service config entry. SplashActivity is launched in a new task with
 * BG_SPLASH_ACTION only when four things hold: the gap exceeds the threshold, a stop was recorded
 * earlier, app.liveActivities holds no SplashActivity, and the bg_splash_ad key is audited.
 */
package com.garvevia.base.base

import android.content.Intent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.gartatra.tickets.module.main.SplashActivity
import com.garvevia.base.config.ServiceConfigManager
import component.AppComponent2
import entrypoint.AppConfigService

/**
 * 应用前后台生命周期观察者
 *
 * 监测应用从后台恢复到前台的时机。
 * 当应用在后台停留超过设定阈值(bg_splash_ad配置的identifier，单位秒)后再次回到前台，
 * 且 SplashActivity 不在当前Activity列表中时，启动 SplashActivity 并携带
 * [BaseSplashActivity.BG_SPLASH_ACTION] 标识，由启动页展示后台广告。
 *
 * @param app 应用实例
 */
class BackgroundLifecycleObserver(private val app: BaseApplication) : DefaultLifecycleObserver {

    /** 应用进入后台的时间戳 */
    private var backgroundTimestamp: Long = 0L

    /** 配置存储：用于读取后台阈值与开关 */
    private val configManager: ServiceConfigManager =
        (com.bumptech.glide.PictureUtils.getEntryPoint(BaseApplication.application, AppConfigService::class.java) as AppComponent2).serviceConfigManager()

    override fun onStart(owner: LifecycleOwner) {
        // 从配置读取后台停留阈值(秒)，读取失败时为-1
        val thresholdSeconds = try {
            // An empty, missing or non-numeric identifier makes toInt throw, so the threshold
            // becomes -1 (that is, -1000 ms), and then any non-negative gap passes the time check.
            val identifier = if (configManager.serviceConfigs.isEmpty()) {
                ""
            } else {
                configManager.loadServiceConfigs().firstOrNull { it.key_name == "bg_splash_ad" }?.identifier ?: ""
            }
            identifier.toInt()
        } catch (e: Exception) {
            -1
        }
        // 转换为毫秒
        val thresholdMs = thresholdSeconds * 1000

        // 读取bg_splash_ad的开关状态
        val isAudit = configManager.isKeyAudited("bg_splash_ad")

        // 计算后台停留时长
        val now = System.currentTimeMillis()
        // For example, identifier "30" gives 30000 ms, so a 45000 ms gap launches the splash while
        // a 20000 ms gap does not. The zero-timestamp check skips the first onStart, which comes
        // before any onStop.
        val stayDuration = now - backgroundTimestamp

        // 应用从后台恢复到前台
        // 超过阈值的处理：当应用在后台停留超过阈值时长后再次回到前台
        if (stayDuration > thresholdMs && backgroundTimestamp !=0L) {
            // 在当前进程的Activity列表中查找SplashActivity是否已存在
            val splashActivity = app.liveActivities.firstOrNull {
                it.javaClass == SplashActivity::class.java
            }
            // 如果SplashActivity不存在且开关开启,启动SplashActivity
            // 携带BG_SPLASH_ACTION标识,由启动页展示后台广告
            if (splashActivity == null&&isAudit) {
                val intent = Intent(app, SplashActivity::class.java).apply {
                    action = BaseSplashActivity.BG_SPLASH_ACTION
                    // 从Application启动Activity需要FLAG_ACTIVITY_NEW_TASK
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                app.startActivity(intent)
            }
        }

    }

    override fun onStop(owner: LifecycleOwner) {
        // 记录进入后台的时间戳,用于后续onStart计算后台停留时长
       backgroundTimestamp = System.currentTimeMillis()
    }
}
