package com.gartatra.tickets.util

import kotlinx.coroutines.delay

suspend fun delayedDismissTask() = run {
    // Waits three seconds before dismissing; cancelling the coroutine here skips the dismissal.
    delay(3000)
    SwipeManager.swipeConsumers.state?.run {
        f(SwipeManager.swipeConsumers.shouldShow)
        // Cleared after the call so the same state is not run twice.
        SwipeManager.swipeConsumers.state = null
    }
    SwipeManager.refreshJob?.cancel()
}
