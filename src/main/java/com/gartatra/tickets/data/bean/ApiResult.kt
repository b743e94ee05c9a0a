package com.gartatra.tickets.data.bean

/** The train and weather APIs' envelope: code 200 on success; data is null when nothing was found. */
data class ApiResult<T>(val code: Int, val msg: String?, val data: T?) {
    /**
     * Only exactly 200 counts as success. data can still be null when it does.
     */
    val isSuccess: Boolean get() = code == 200
}
