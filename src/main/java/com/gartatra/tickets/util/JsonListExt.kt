package com.gartatra.tickets.util

/** Reads a JSON array into a list of [T]. */
inline fun <reified T> String.fromJsonToList(): List<T> =
    GsonUtil.gson.fromJson<List<Any?>>(this, JsonListTypeToken().type)
        .map { GsonUtil.gson.fromJson(GsonUtil.gson.toJsonTree(it), T::class.java) }

/** Writes a list as a JSON array. */
fun <T> List<T>.toJSONString(): String = with(GsonUtil) { ArrayList(this@toJSONString).toJsonString() }
