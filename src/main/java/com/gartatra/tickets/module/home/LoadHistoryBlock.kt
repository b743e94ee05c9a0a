/*
 * Reads every saved query, stores the first entry's cities in preferences for the home screen's
 * next start, and posts the list.
 */
package com.gartatra.tickets.module.home

import com.gartatra.tickets.data.bean.QueryHistory
import prefs.PreferenceUtils

/**
 * 读取查询历史，记住最近一次查询的城市并发布列表
 */
fun loadHistoryBlock(model: HomeViewModel) {
    val historyDao = model.historyDao
    val allHistoryList = historyDao.allHistoryList as MutableList<QueryHistory>
    if (allHistoryList.isNotEmpty()) {
        val history = allHistoryList[0]
        PreferenceUtils.sp(model.context).edit().putString("Departure_City", history.departureCity).apply()
        PreferenceUtils.sp(model.context).edit().putString("Arrival_City", history.arrivalCity).apply()
    }
    // postValue lets this run off the main thread, as loadHistoryCoroutine does; an empty list is
    // still posted.
    model.historyLiveData.postValue(allHistoryList)
}
