package com.gartatra.tickets.data

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.anythink.core.api.ATSDK
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialAutoAd
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.bumptech.glide.PictureUtils
import com.gartatra.tickets.R
import component.AppComponent2
import entrypoint.AppConfigService
import helper.FragmentContextHelper

/**
 * The app's ad ids and policy pages, and the screens' ad requests. Each placement is switched by
 * its key in the service configs (ServiceConfigManager.isKeyAudited) and uses the key's config
 * identifier as placement id; a key that is off or has no config shows nothing.
 */
object AdHelper {
    /** Settings: Java system properties, read on each use so tests can set them. */
    const val APP_ID_PROPERTY = "tickets.ad.appId"
    const val SPLASH_ID_PROPERTY = "tickets.ad.splashId"
    const val USER_AGREEMENT_PROPERTY = "tickets.userAgreementUrl"
    const val PRIVACY_POLICY_PROPERTY = "tickets.privacyPolicyUrl"

    /**
     * Each access reads the property again, so a value set at run time applies from the next call.
     * An unset property gives the default shown.
     */
    val appId: String get() = System.getProperty(APP_ID_PROPERTY, "a000000000001")
    val splashS2sId: String get() = System.getProperty(SPLASH_ID_PROPERTY, "b000000000001")
    val userAgreementUrl: String
        get() = System.getProperty(USER_AGREEMENT_PROPERTY, "https://www.example.com/user-agreement.html")
    val privacyPolicyUrl: String
        get() = System.getProperty(PRIVACY_POLICY_PROPERTY, "https://www.example.com/privacy-policy.html")

    private const val TAG = "AdHelper"

    /** Starts the ad SDK with [appId] (after consent). */
    fun initSdk(context: Context) = ATSDK.init(context, appId)

    /**
     * Loads the key's interstitial and shows it once loaded, if the owner is still on screen;
     * [onShown] runs just before it is shown.
     */
    fun showInterstitialAd(owner: LifecycleOwner, key: String, onShown: () -> Unit = {}) {
        // The context and component are resolved before the key is checked. An off key still needs
        // an owner whose context can be resolved.
        val context = FragmentContextHelper.getContext(owner)
        val component = component(owner)
        val placement = placementOf(component, key) ?: return
        ATInterstitialAutoAd.init(context, arrayOf(placement), object : ATInterstitialAutoLoadListener {
            override fun onInterstitialAutoLoaded(placementId: String) {
                // Loading finishes later. This check keeps the ad off a screen that has been
                // stopped or destroyed in the meantime; in that case the loaded ad is not shown
                // and onShown does not run.
                if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    // onShown runs before the SDK's show call, not after the ad appears.
                    onShown()
                    ATInterstitialAutoAd.show(
                        FragmentContextHelper.fromOwner(owner), placementId, component.adManager().interstitialListener
                    )
                }
            }

            // A failed load is only logged, and onShown never runs.
            override fun onInterstitialAutoLoadFail(placementId: String, error: AdError) {
                Log.i(TAG, "interstitial $key: $error")
            }
        })
    }

    /** Loads the key's native ad into the fragment's R.id.native_ad_view, when the view has one. */
    fun showNativeAd(fragment: Fragment, key: String) {
        // Nothing is requested when the fragment has no view yet or its layout lacks the
        // container.
        val container = fragment.view?.findViewById<ViewGroup>(R.id.native_ad_view) ?: return
        val placement = placementOf(component(fragment), key) ?: return
        // lateinit lets the listener refer to native, which is only assigned once the constructor
        // returns.
        lateinit var native: ATNative
        native = ATNative(fragment.requireContext(), placement, object : ATNativeNetworkListener {
            override fun onNativeAdLoaded() {
                val ad = native.nativeAd ?: return
                // Clearing first means a repeated load replaces the earlier ad instead of stacking
                // another one.
                container.removeAllViews()
                ad.renderAdContainer(container)
                // The container becomes visible only after a render. On failure it keeps the
                // visibility its layout gave it.
                container.visibility = View.VISIBLE
            }

            override fun onNativeAdLoadFail(error: AdError) {
                Log.i(TAG, "native $key: $error")
            }
        })
        // The request is sent only after native is assigned, so the callbacks never see it
        // uninitialised.
        native.makeAdRequest()
    }

    /**
     * Gates [then] behind the key's reward ad: with the key off (or without a config) [then] runs
     * at once; otherwise a load is requested and RewardVideoAutoLoader shows the ad once loaded
     * (its forwarder runs [then] on reward) or runs [then] when the load fails.
     */
    fun showRewardAd(fragment: Fragment, key: String, then: () -> Any?) {
        val component = component(fragment)
        val placement = placementOf(component, key)
        // With no placement, then runs synchronously within this call.
        if (placement == null) {
            then()
            return
        }
        val loader = RewardVideoAutoLoader().apply {
            target = then
            entry = fragment
            state = component
            shouldShow = true
        }
        ATRewardVideoAutoAd.init(fragment.requireContext(), arrayOf(placement), loader)
    }

    /**
     * as throws ClassCastException when the entry point is not an AppComponent2.
     */
    private fun component(owner: LifecycleOwner): AppComponent2 =
        PictureUtils.getEntryPoint(FragmentContextHelper.getContext(owner), AppConfigService::class.java) as AppComponent2

    /** The key's placement id, or null when the key is off or has no identifier. */
    private fun placementOf(component: AppComponent2, key: String): String? {
        val manager = component.serviceConfigManager()
        // The audit check comes first: an unaudited key yields null even when a config exists.
        if (!manager.isKeyAudited(key)) return null
        // The first config whose key_name matches is used. An empty identifier counts the same as
        // none.
        return manager.loadServiceConfigs().find { it.key_name == key }?.identifier?.takeIf { it.isNotEmpty() }
    }
}
