/*
 * A splash-screen base whose onCreate takes one of three paths. Without the stored READ_AND_AGREE
 * flag, it shows the privacy dialog. With the flag on a normal launch, it calls
 * agreePrivacyAndStart, which notifies the application and loads the ad at position 0. With the
 * flag and BG_SPLASH_ACTION, it shows a background ad, or finishes when there are no unit ids.
 * Subclasses supply the layout, the container, the unit ids, the position switches and the
 * navigation in onSplashFinish.
 */
package com.garvevia.base.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import app.AppContextHolder
import callback.SplashAdCallback
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdListener
import com.garvevia.base.config.ServiceConfigManager
import component.AppComponent2
import entrypoint.AppConfigService
import kotlinx.coroutines.launch
import prefs.PreferenceUtils

/**
 * 通用启动页Activity基类
 * 封装了广告加载、隐私弹窗、广告/启动页切换等通用逻辑
 */
@SuppressLint("CustomSplashScreen")
abstract class BaseSplashActivity : BaseActivity() {

    /** 配置管理器 */
    lateinit var configManager: ServiceConfigManager

    var splashAd: ATSplashAd? = null

    // ==================== 抽象方法 ====================

    /** 获取启动页布局资源ID */
    abstract fun getContentLayoutId(): Int

    /** 获取启动页广告容器ViewGroup */
    abstract fun getSplashContainer(): ViewGroup

    /** 获取启动页广告单元ID */
    abstract fun getSplashAdUnit(): String

    /** 获取各位置广告单元ID数组 */
    abstract fun getAdUnitIds(): Array<String>

    /** 判断指定广告位置是否启用 */
    abstract fun isAdPositionEnabled(position: Int): Boolean

    /**启动页结束后的跳转逻辑 */
    abstract fun onSplashFinish()

    /** 获取日志TAG */
    abstract fun getSplashTag(): String

    /** 获取广告应用ID */
    abstract fun getAdAppId(): String



    // ==================== 生命周期 ====================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configManager = (com.bumptech.glide.PictureUtils.getEntryPoint(applicationContext, AppConfigService::class.java) as AppComponent2).serviceConfigManager()
        setContentView(getContentLayoutId())

        val isAgree = PreferenceUtils.sp(this).getBoolean("READ_AND_AGREE", false)
        val isBgSplash = intent.action == BG_SPLASH_ACTION

        if (isAgree) {
            if (isBgSplash) {
                if (getAdUnitIds().isEmpty()) {
                    finish()
                } else {
                    // The background path builds position 0 with SplashAdCallback instead of
                    // SplashAdListener and does not consult isAdPositionEnabled.
                    splashAd = onCreateSplashAd(0, SplashAdCallback(9, this))
                    splashAd?.apply {
                        if (isAdReady) {
                            show(this@BaseSplashActivity, getSplashContainer())
                        } else {
                            loadAd()
                        }
                    }
                }
            } else {
                agreePrivacyAndStart()
            }
        } else {
            showPrivacyDialog()
        }
    }

    // ==================== 隐私协议 ====================

    /** 显示隐私协议弹窗 */
    private fun showPrivacyDialog() {
        val builder = AlertDialog.Builder(this)
        val message = SpannableString.valueOf(
            "为更好保障您的个人权益，请您在使用本应用前，仔细阅读《用户服务协议》和《隐私声明》，帮助您了解本应用如何收集、使用、传输、存储、保护您的个人信息。"
        )

        // Each policy title is located in the message and made clickable, and index 0 or 1 tells
        // SplashClickableSpan which title was tapped. For example, 《用户服务协议》 is 8 characters, so
        // its span ends at startIndex + 8.
        listOf("《用户服务协议》", "《隐私声明》").forEachIndexed { index, policy ->
            val startIndex = message.indexOf(policy)
            val endIndex = startIndex + policy.length
            val clickableSpan = SplashClickableSpan(this, index)
            message.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        // Back and outside touches cannot dismiss the dialog, so the user must choose 不同意 or 同意,
        // which reach SplashDialogClickListener with 0 or 1.
        val dialog = builder.setMessage(message)
            .setCancelable(false)
            .setNegativeButton("不同意", SplashDialogClickListener(this, 0))
            .setPositiveButton("同意", SplashDialogClickListener(this, 1))
            .show()

        val tv = dialog.findViewById<TextView?>(android.R.id.message)
        // LinkMovementMethod is what lets the clickable spans receive taps inside the dialog's
        // message TextView.
        tv?.movementMethod = LinkMovementMethod.getInstance()
        dialog.setCanceledOnTouchOutside(false)
    }

    /** 用户同意隐私协议后的回调 */
    fun agreePrivacyAndStart() {
        (application as HaveAgreedPrivacy).onPrivacyAgreed()
        lifecycleScope.launch {
            loadSplashAd(0)
        }
    }

    // ==================== 广告加载 ====================

    /**
     * 根据广告位置创建对应的广告对象
     * @param position 广告位置索引
     * @param listener 广告回调
     * @return 广告对象
     */
    private fun onCreateSplashAd(position: Int, listener: ATSplashAdListener): ATSplashAd {
        // Builds the ad for the unit id at the given position. It passes 5000 to the constructor,
        // the screen's pixel width and height as local extras, and the ad source status listener
        // taken from the AdManager component.
        return ATSplashAd(
            this,
            getAdUnitIds()[position],
            listener,
            5000
        ).apply {
            val metrics = resources.displayMetrics
            setLocalExtra(
                mapOf(
                    "key_width" to metrics.widthPixels,
                    "key_height" to metrics.heightPixels
                )

            )
            setAdSourceStatusListener(
                (com.bumptech.glide.PictureUtils.getEntryPoint(applicationContext, AppConfigService::class.java) as AppComponent2)
                    .adManager().adSourceStatusListener
            )
        }
    }

    /**
     * 加载指定位置的广告
     * @param position 广告位置索引
     */
    fun loadSplashAd(position: Int) {
        // For example, with two unit ids, loadSplashAd(2) ends the splash at once, and so does any
        // position that isEnabled reports as off. Otherwise SplashAdListener receives this
        // position along with the ad.
        if (position >= getAdUnitIds().size || !isAdPositionEnabled(position)) {
            onSplashFinish()
            return
        }

        splashAd = onCreateSplashAd(position, SplashAdListener(this, position))

        splashAd?.apply {
            if (isAdReady) {
                show(this@BaseSplashActivity, getSplashContainer())
            } else {
               loadAd()
            }
        }
    }

    // ==================== 伴生对象 ====================

    companion object {
        /** 后台广告Intent Action标识 */
        @JvmField
        val BG_SPLASH_ACTION: String = "${AppContextHolder.getContext().packageName}.bg_splash_ad"
    }
}
