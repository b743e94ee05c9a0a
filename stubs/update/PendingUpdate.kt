// Stand-in for a library's coalesced update as com.bumptech.glide.PostedTask case 19 touches it: an update
// that is sent once and may then be scheduled again.
package update

/** An update waiting to be sent; [scheduled] is set while a send is pending. */
class PendingUpdate(private val send: Runnable) {
    @JvmField
    var scheduled = false

    companion object {
        /** Sends [update]. */
        @JvmStatic
        fun dispatch(update: PendingUpdate) {
            update.send.run()
        }
    }
}
