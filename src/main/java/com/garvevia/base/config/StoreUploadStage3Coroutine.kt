/*
 * Sends a stage-3 store upload tagged with the given manager's activity id.
 */
package com.garvevia.base.config

import com.garvevia.base.data.bean.StoreUpload

suspend fun AdManager.storeUploadStage3(adManager: AdManager) {
    baseApi.storeUpload(StoreUpload(activity_id = adManager.activityId, stageType = 3))
}
