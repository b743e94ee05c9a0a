package com.garvevia.base.data.bean

/** A promotion activity of the config server. */
data class ActivityBean(val id: Int, val name: String?, val channel: String?)

/** A record of an activity: the stage it counts. */
data class ActivityRecord(val id: Int, val activity_id: Int, val stageType: Int, val name: String?)
