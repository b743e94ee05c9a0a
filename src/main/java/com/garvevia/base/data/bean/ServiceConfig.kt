package com.garvevia.base.data.bean

/** One switch of the config server: key_name (e.g. "splash_ad"), identifier (its value, e.g. seconds) and is_audit (on/off). */
data class ServiceConfig(
    val id: Int,
    val key_name: String?,
    val identifier: String?,
    val is_audit: Boolean,
    val remark: String?
)
