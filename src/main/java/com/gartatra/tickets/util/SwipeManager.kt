package com.gartatra.tickets.util

import consumer.SlideConsumer
import kotlinx.coroutines.Job
import listener.SlideListener

/**
 * Keeps at most one weather-city row open: the open row is [SwipeConsumers.openRow] and
 * [closeJob] is the pending [delayedDismissTask] that closes it.
 */
object SwipeManager {
    var closeJob: Job? = null

    val swipeConsumers = SwipeConsumers()

    class SwipeConsumers {
        /** The row that opened last, closed by the delayed task. */
        var openRow: SlideConsumer? = null

        /** Whether closing is animated. */
        var smoothClose = true

        /** Tracks [consumer]: when it opens, any other open row closes and it becomes [openRow]. */
        fun regWeatherConsumer(consumer: SlideConsumer) {
            consumer.addListener(object : SlideListener() {
                override fun onSwipe(consumer: SlideConsumer) {
                    val open = openRow
                    // Identity check: the row that is swiping is never closed by its own swipe.
                    if (open != null && open !== consumer) open.close(smoothClose)
                    // Keeps the reference after that row closes; only the next swiped row replaces
                    // it.
                    openRow = consumer
                }
            })
        }
    }
}
