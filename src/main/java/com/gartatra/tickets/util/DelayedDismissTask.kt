package com.gartatra.tickets.util

import kotlinx.coroutines.delay

suspend fun delayedDismissTask() = run {
    // Waits three seconds before dismissing; cancelling the coroutine here skips the dismissal.
    delay(3000)
    SwipeManager.swipeConsumers.openRow?.run {
        close(SwipeManager.swipeConsumers.smoothClose)
        // Cleared after the call so the same openRow is not run twice.
        SwipeManager.swipeConsumers.openRow = null
    }
    SwipeManager.closeJob?.cancel()
}
