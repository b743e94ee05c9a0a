package com.gartatra.tickets.module.weather

import com.gartatra.tickets.util.delayedDismissTask
import com.gartatra.tickets.util.SwipeManager
import consumer.SlideConsumer
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import listener.SlideListener

class SwipeRefreshConsumer : SlideListener() {
    override fun onSwipe(consumer: SlideConsumer) {
        try {
            // Cancelling first keeps at most one delayed task pending. Repeated swipes restart the
            // delay before the open row closes.
            SwipeManager.closeJob?.cancel()
            SwipeManager.closeJob = MainScope().launch { delayedDismissTask() }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
