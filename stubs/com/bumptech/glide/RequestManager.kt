// Stand-in for the image library's request manager as com.bumptech.glide.PostedTask case 0 touches
// it: the manager's [lifecycle] is a listener set, and case 0 adds the manager to it.
package com.bumptech.glide

/** An object that joins its [lifecycle]'s listeners when [PostedTask] case 0 runs on it. */
class RequestManager {
    @JvmField
    val lifecycle = Lifecycle()

    /** The objects told about lifecycle changes. */
    class Lifecycle {
        val members = LinkedHashSet<Any>()

        /** Adds [listener]; adding it twice keeps one entry. */
        fun addListener(listener: Any) {
            members.add(listener)
        }
    }
}
