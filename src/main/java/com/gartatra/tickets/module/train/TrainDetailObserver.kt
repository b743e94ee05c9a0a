/*
 * Pushes LiveData values into TrainDetailFragment's views; kind decides whether the value is a
 * seat list for the seat adapter and empty view, or a date-tab position for the date and title
 * text.
 */
package com.gartatra.tickets.module.train

import android.view.View
import androidx.lifecycle.Observer
import com.gartatra.tickets.data.bean.Seat
import com.garvevia.base.base.BaseAdapter

/** Observer for TrainDetailFragment – kind=0: seat list, any other kind: selected date position */
class TrainDetailObserver(
    val fragment: TrainDetailFragment,
    val kind: Int,
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                val list = t as List<Seat>
                (fragment.binding.rvSeat.adapter as BaseAdapter<Seat>).submitList(list.toMutableList())
                fragment.binding.tvEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            }
            else -> {
                val pos = t as Int
                val tabDay = fragment.viewModel.dateTabs[pos].date
                // Positions 0 to 2 get today, tomorrow and day-after suffixes; any later position
                // gets a lone space, so position 5 shows the tab date followed by a space.
                val suffix = when (pos) { 0 -> " 今天"; 1 -> " 明天"; 2 -> " 后天"; else -> " " }
                val label = "$tabDay$suffix"
                fragment.binding.tvSelectDate.text = label
                fragment.binding.tvTitle.text = "${label}出发"
            }
        }
    }
}
