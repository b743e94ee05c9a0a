// Stand-in for the image library's request owner as com.bumptech.glide.m case 0 touches it: the
// owner [p] is a listener set, and case 0 adds the owner to it.
package com.bumptech.glide

/** An object that joins its listener set [p] when [m] case 0 runs on it. */
class o_2 {
    @JvmField
    val p = Listeners()

    /** The objects told about lifecycle changes. */
    class Listeners {
        val members = LinkedHashSet<Any>()

        /** Adds [listener]; adding it twice keeps one entry. */
        fun b(listener: Any) {
            members.add(listener)
        }
    }
}
