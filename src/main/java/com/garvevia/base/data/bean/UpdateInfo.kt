package com.garvevia.base.data.bean

/** An update record of the app's version; status 1 turns audit mode on. */
data class UpdateInfo(
    val id: Int,
    val version_code: Int,
    val status: Int,
    val channel: String?,
    val remark: String?
)
