/*
 * Applies the date held in the shared ref when the calendar's confirm button is tapped, then
 * dismisses the dialog in every case. kind picks the page: home stores the date and redraws its
 * labels, while the two train pages look through their tab lists for a tab whose time equals the
 * date and switch to it.
 */
package com.gartatra.tickets.module.home

import android.app.Dialog
import android.view.View
import com.gartatra.tickets.module.train.TrainDetailFragment
import com.gartatra.tickets.module.train.TrainFragment
import com.garvevia.base.base.BaseVmFragment
import kotlin.jvm.internal.Ref

/**
 * 日历弹窗确认按钮的点击处理，kind 区分来源页面：0 首页，1 车次详情，其他为车次列表
 */
class DateSelectClickListener(private val fragment: BaseVmFragment<*>, private val ref: Ref.ObjectRef<String>, private val dialog: Dialog?, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) = when (kind) {
        0 -> run {
            fragment as HomeFragment
            // Later searches from the home page, including history taps, read selectedDate.
            fragment.viewModel.selectedDate = ref.element
            // tvToday is shown only when the chosen date equals today's date held in todayDate.
            fragment.binding.tvToday.visibility = if (ref.element == fragment.viewModel.todayDate) View.VISIBLE else View.GONE
            // For a date in yyyy-M-d form, the year and first dash are cut off, leaving M-d; that
            // dash becomes 月 and 日 is appended, which matches the M月d日 text HomeFragment sets at
            // startup.
            fragment.binding.tvTime.text = "${ref.element.substring(ref.element.indexOf("-") + 1).replace("-", "月")}日"
            dialog?.dismiss()
            Unit
        }
        1 -> run {
            val date = ref.element
            fragment as TrainDetailFragment
            val size = fragment.viewModel.dateTabs.size
            // The first matching tab wins; if none matches, the position and loaded detail stay as
            // they were.
            for (i in 0 until size) {
                if (fragment.viewModel.dateTabs[i].time == date) {
                    fragment.viewModel.selectedPosition.value = i
                    // Reads back the position just set, i, and loads that tab's apiDate.
                    fragment.viewModel.fetchDetail(fragment.viewModel.dateTabs[fragment.viewModel.selectedPosition.value ?: 0].apiDate)
                    break
                }
            }
            dialog?.dismiss()
            Unit
        }
        else -> run {
            val date = ref.element
            fragment as TrainFragment
            val size = fragment.viewModel.tabTimes.size
            for (i in 0 until size) {
                if (fragment.viewModel.tabTimes[i].time == date) {
                    //选中的对应时间
                    fragment.viewModel.selectedDayIndex = i //设置 tab 位置为选中的位置
                    fragment.binding.tabLayout.getTabAt(i)?.select()
                    break
                }
            }
            dialog?.dismiss()
            Unit
        }
    }
}
