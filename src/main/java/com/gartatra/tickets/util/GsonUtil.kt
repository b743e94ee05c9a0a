package com.gartatra.tickets.util

import com.google.gson.Gson

/**
 * 持有共用的 Gson，用于把列表转换成 json 字符串
 */
object GsonUtil {
    val gson: Gson
    /**
     * 把 ArrayList 转成 json 字符串
     */
    fun<T> ArrayList<T>.toJsonString(): String {
        return gson.toJson(this)
    }

    /**
     * Set once when the object is first used; every caller shares this instance.
     */
    init {
        gson = Gson()
    }
}
