package com.gartatra.tickets.util

import com.google.gson.reflect.TypeToken

/**
 * 用于把 json 转换成 list 列表
 */
class JsonListTypeToken: TypeToken<List<Any?>>()
