package com.garvevia.base.config

import android.content.Context
import android.util.Log
import api.BaseApi
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.AdError
import com.garvevia.base.data.bean.ActivityRecord
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Receives the ad events and reports them to the config server: shows (stage 3) and clicks/rewards
 * (stage 6); the activation (stage 1) is storeActive. Uploads run in the background; a failed
 * upload is logged and dropped.
 */
class AdManager(val context: Context, val baseApi: BaseApi) {
    /** The current activity, and its records, as storeActive last read them. */
    var activityId: Int = 0
    var activityRecords: List<ActivityRecord> = emptyList()

    /** Reward ad events; RewardVideoEventForwarder hands them on to this one. */
    @JvmField
    val rewardVideoListener = RewardVideoAdListener(this)
    val interstitialListener = InterstitialAdListener(this)
    /**
     * A load failure of a single ad source is only logged. Nothing is uploaded for it.
     */
    val adSourceStatusListener: ATAdSourceStatusListener = object : ATAdSourceStatusListener {
        override fun onAdSourceLoadFail(adInfo: ATAdInfo, error: AdError) {
            Log.i(TAG, "ad source failed for ${adInfo.placementId}: $error")
        }
    }

    /**
     * SupervisorJob keeps one failed upload from cancelling the scope, so later reports still run.
     * The handler logs the failure instead of letting it escape. Uploads run on IO, off the main
     * thread.
     */
    private val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, e -> Log.w(TAG, "upload failed", e) }
    )

    /** A click or a reward: stage 6. */
    fun reportAdEvent(context: Context, adInfo: ATAdInfo): Job = scope.launch { storeUploadStage6(this@AdManager) }

    /** An ad shown: stage 3. */
    fun onAdShow(adInfo: ATAdInfo): Job = scope.launch { storeUploadStage3(this@AdManager) }

    private companion object {
        const val TAG = "AdManager"
    }
}
