// Stand-in for a device-identifier SDK's request counters as com.bumptech.glide.PostedTask case 20 reads
// and resets them (sent to the vendor's statistics provider).
package identifier

import android.content.Context

/** Counters of the oaid, vaid and aaid requests; [context] reaches the statistics provider. */
class IdentifierStats(@JvmField val context: Context) {
    init {
        latest = this
    }

    companion object {
        @JvmField var oaidRequestCount = 0
        @JvmField var oaidSuccessCount = 0
        @JvmField var oaidEmptyCount = 0
        @JvmField var oaidErrorCount = 0
        @JvmField var vaidRequestCount = 0
        @JvmField var vaidSuccessCount = 0
        @JvmField var vaidEmptyCount = 0
        @JvmField var vaidErrorCount = 0
        @JvmField var aaidRequestCount = 0
        @JvmField var aaidSuccessCount = 0
        @JvmField var aaidEmptyCount = 0
        @JvmField var aaidErrorCount = 0

        /** The stats created last, whose context sends the counts. */
        lateinit var latest: IdentifierStats

        /** One identifier's counts as "request,success,empty,error". */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun formatCounts(stats: IdentifierStats, request: Int, success: Int, empty: Int, error: Int): String =
            "$request,$success,$empty,$error"
    }
}
