/*
 * Runs loadHistoryBlock on Dispatchers.IO, suspending the caller until it returns.
 */
package com.gartatra.tickets.module.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在 IO 线程读取查询历史
 */
suspend fun loadHistoryCoroutine(model: HomeViewModel) {
    withContext(Dispatchers.IO) { loadHistoryBlock(model) }
}
