/*
 * Sends a stage-6 store upload tagged with the given manager's activity id, with no once-only
 * guard.
 */
package com.garvevia.base.config

import com.garvevia.base.data.bean.StoreUpload

suspend fun AdManager.storeUploadStage6(adManager: AdManager) {
    baseApi.storeUpload(
        StoreUpload(
            activity_id = adManager.activityId,
            stageType = 6
        )
    )
}
