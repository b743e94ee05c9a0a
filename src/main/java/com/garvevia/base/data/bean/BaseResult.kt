package com.garvevia.base.data.bean

/** The config server's envelope: code 200 on success. */
data class BaseResult<T>(val code: Int, val msg: String?, val data: T) {
    /**
     * Any code other than exactly 200, such as 201, counts as failure.
     */
    val isSuccess: Boolean get() = code == 200
}

/** A page of records inside [BaseResult.data]. */
data class PageData<T>(val records: List<T>)
