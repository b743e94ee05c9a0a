// Stand-in for a library's tracked weak reference, as com.bumptech.glide.PostedTask case 18 uses it.
package reference

import java.lang.ref.WeakReference

/** A weak reference to [referent] kept by [tracker] until [action] has run after collection. */
class TrackedReference(referent: Any, tracker: ReferenceTracker, @JvmField val action: Runnable) :
    WeakReference<Any>(referent, tracker.referenceQueue) {
    init {
        synchronized(tracker.live) { tracker.live.add(this) }
    }
}
