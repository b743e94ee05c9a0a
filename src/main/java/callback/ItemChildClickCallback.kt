package callback

import android.view.View
import com.gartatra.tickets.module.train.TrainDetailFragment
import com.gartatra.tickets.module.train.TrainDetailInitializer
import com.garvevia.base.base.ItemChildClickListener

/** Row-child taps picked by [kind]: 9 the "order" button of a seat row on the train detail. */
class ItemChildClickCallback(private val kind: Int, private val target: Any) : ItemChildClickListener<Any> {
    override fun onItemClick(root: View, v: View, item: Any) {
        when (kind) {
            // Taps on other children of the row are ignored.
            9 -> if (v.id == com.gartatra.tickets.R.id.btn_order) TrainDetailInitializer(target as TrainDetailFragment, 1).invoke()
        }
    }
}
