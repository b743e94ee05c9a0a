package tools

import android.content.Intent
import androidx.fragment.app.Fragment
import com.garvevia.base.base.FragmentAttachActivity

/** Opens the train list of a route. */
object SearchNavigator {
    /** [date] is "yyyy-M-d"; [highOnly] 1 keeps only high-speed trains. */
    fun startSearch(fragment: Fragment, date: String, from: String, to: String, highOnly: Int) {
        val intent = Intent(fragment.requireContext(), FragmentAttachActivity::class.java)
        intent.putExtra("fragmentClass", "com.gartatra.tickets.module.train.TrainFragment")
        intent.putExtra("dCity", from)
        intent.putExtra("aCity", to)
        // Sent unchanged: month and day are not zero-padded, as HomeTest's day() builds them.
        intent.putExtra("time", date)
        // Sent as an Int, so readers must use getIntExtra.
        intent.putExtra("isHigh", highOnly)
        fragment.startActivity(intent)
    }
}
