package com.garvevia.base.data.bean

/** A stage report for an activity (1 activation, 3 and 6 ad events). */
data class StoreUpload(val activity_id: Int, val stageType: Int)
