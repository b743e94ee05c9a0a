// Stand-in for a library's reference cleaner as com.bumptech.glide.PostedTask case 18 touches it: a queue
// of collected references and the cleanup run for each.
package reference

import java.lang.ref.ReferenceQueue

/** Runs each [TrackedReference]'s action once its referent has been collected (m case 18 drains [referenceQueue]). */
class ReferenceTracker {
    val referenceQueue = ReferenceQueue<Any>()

    internal val live = HashSet<TrackedReference>()

    /** Forgets [reference] and runs its action. */
    fun cleanup(reference: TrackedReference) {
        synchronized(live) { live.remove(reference) }
        reference.action.run()
    }
}
