package callback

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAdListener
import com.garvevia.base.base.BaseSplashActivity

/**
 * The background-return splash ad ([n] is the listener case the splash screen passes, 9): a
 * loaded ad is shown; no ad, a timeout or a closed ad closes the screen, back to where the user was.
 */
class SplashAdCallback(n: Int, private val activity: BaseSplashActivity) : ATSplashAdListener {
    override fun onAdLoaded(isTimeout: Boolean) {
        // A load after the timeout, or on a closing screen, is not shown.
        if (isTimeout || activity.isFinishing) return
        activity.splashAd?.show(activity, activity.getSplashContainer())
    }

    override fun onAdLoadTimeout() = activity.finish()

    override fun onNoAdError(error: AdError) = activity.finish()

    override fun onAdDismiss(adInfo: ATAdInfo) = activity.finish()
}
