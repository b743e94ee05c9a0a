package com.gartatra.tickets.util

import consumer.SlideConsumer
import kotlinx.coroutines.Job
import listener.SlideListener

/**
 * Keeps at most one weather-city row open: the open row is [SwipeConsumers.state] and
 * [refreshJob] is the pending [delayedDismissTask] that closes it.
 */
object SwipeManager {
    var refreshJob: Job? = null

    val swipeConsumers = SwipeConsumers()

    class SwipeConsumers {
        /** The row that opened last, closed by the delayed task. */
        var state: SlideConsumer? = null

        /** Whether closing is animated. */
        var shouldShow = true

        /** Tracks [consumer]: when it opens, any other open row closes and it becomes [state]. */
        fun regWeatherConsumer(consumer: SlideConsumer) {
            consumer.a(object : SlideListener() {
                override fun onSwipe(consumer: SlideConsumer) {
                    val open = state
                    if (open != null && open !== consumer) open.f(shouldShow)
                    state = consumer
                }
            })
        }
    }
}
