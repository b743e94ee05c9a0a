package com.gartatra.tickets.data.bean

/** One date tab: time "yyyy-M-d", date as shown, week label, apiDate "yyyy-MM-dd". */
data class TabTime(val time: String, val date: String, val week: String, val apiDate: String)
