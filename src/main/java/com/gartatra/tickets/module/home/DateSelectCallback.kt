package com.gartatra.tickets.module.home

import kotlin.jvm.internal.Ref

/**
 * 日历选择日期的回调数据，kind 区分来源页面，ref 用于保存选中的日期
 */
class DateSelectCallback(val kind: Int, val ref: Ref.ObjectRef<String>)
