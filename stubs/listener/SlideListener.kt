// Stand-in for the SmartSwipe library's slide listener (listener.SlideListener).
package listener

import consumer.SlideConsumer

/** Told when a row of [SlideConsumer] opens. */
open class SlideListener {
    open fun onSwipe(consumer: SlideConsumer) {
    }
}
