/*
 * Turns dates into short labels: today, yesterday, tomorrow, or a weekday name for other dates.
 */
package com.gartatra.tickets.util

import dates.nextDay
import dates.previousDay
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

/**
 * 将 LocalDate 转换为相对日期名称（如"今天"、"明天"、"昨天"等）
 * 如果日期不是今天、昨天或明天，则返回对应的星期几
 */
fun LocalDate.toRelativeDayName(): String {
    // Today is read once, so all three comparisons use the same date.
    val today = LocalDate.now()
    val yesterday = today.previousDay()
    val tomorrow = today.nextDay()

    return when {
        this.isEqual(today) -> "今天"
        this.isEqual(yesterday) -> "昨天"
        this.isEqual(tomorrow) -> "明天"
        else -> {
            // Return custom short names for other days
            val dayNames = listOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")
            // The dayOfWeek value runs from 1 for Monday to 7 for Sunday, so Wednesday gives 3 and
            // index 2. Dates weeks apart get the same name.
            dayNames[this.dayOfWeek.value - 1]
        }
    }
}

/**
 * 将日期字符串转换为相对日期名称（如"今天"、"明天"、"昨天"或星期几）
 * 如果解析失败，则返回 null
 */
fun String.formatRelativeDate(): String? {
    return try {
        // The input must be strictly yyyy-MM-dd.
        val date = LocalDate.parse(this, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        date.toRelativeDayName()
    } catch (e: DateTimeParseException) {
        // Only parse errors give null.
        null
    }
}
