/*
 * Fills the calendar bottom dialog for one of three pages, chosen by kind: cancel dismisses, the
 * calendar list opens on that page's current date, and confirm goes to DateSelectClickListener
 * with the same kind. One Ref.ObjectRef is created per call and handed to both the adapter's
 * DateSelectCallback and the confirm listener, so whatever it holds when confirm is tapped is the
 * date that gets applied.
 */
package com.gartatra.tickets.module.home

import android.app.Dialog
import calendar.CalendarAdapter
import com.gartatra.tickets.databinding.DialogCalendarBinding
import com.gartatra.tickets.module.train.TrainDetailFragment
import com.gartatra.tickets.module.train.TrainFragment
import com.gartatra.tickets.util.dialog.CommonBottomDialog
import com.garvevia.base.base.BaseVmFragment
import kotlin.jvm.internal.Ref

/**
 * 初始化日历弹窗，kind 区分来源页面：0 首页，1 车次详情，其他为车次列表
 */
class CalendarDialogCallback(
    private val dialog: CommonBottomDialog<*>,
    private val fragment: BaseVmFragment<*>,
    private val kind: Int
) : Function2<DialogCalendarBinding, Dialog?, Any?> {
    /**
     * Home page entry point: fixes kind to 0 and takes the arguments in the opposite order.
     */
    constructor(fragment: HomeFragment, dialog: CommonBottomDialog<*>) : this(dialog, fragment, 0)

    /**
     * kind must match the fragment's class, because each branch casts fragment and a mismatch
     * throws ClassCastException; every branch returns Unit.
     */
    override fun invoke(binding: DialogCalendarBinding, calendarDialog: Dialog?): Any = when (kind) {
        0 -> run {
            val ref = Ref.ObjectRef<String>()
            val homeFragment = fragment as HomeFragment
            // Seeded with the current selectedDate, so confirming without picking a day keeps that
            // date; the other two kinds start from an empty string instead.
            ref.element = homeFragment.viewModel.selectedDate
            binding.tvCancel.setOnClickListener { calendarDialog?.dismiss() }
            binding.tvConfirm.setOnClickListener(DateSelectClickListener(homeFragment, ref, calendarDialog, 0))
            val calendarAdapter = CalendarAdapter(dialog.requireContext(), homeFragment.viewModel.selectedDate)
            binding.lvCalendar.adapter = calendarAdapter
            calendarAdapter.dateSelectCallback = DateSelectCallback(0, ref)
            Unit
        }
        1 -> run {
            val ref = Ref.ObjectRef<String>()
            ref.element = ""
            binding.tvCancel.setOnClickListener { calendarDialog?.dismiss() }
            val detailFragment = fragment as TrainDetailFragment
            binding.tvConfirm.setOnClickListener(DateSelectClickListener(detailFragment, ref, calendarDialog, 1))
            // Opens on the date of the selected detail tab, falling back to the first tab while
            // selectedPosition holds no value.
            val calendarAdapter = CalendarAdapter(dialog.requireContext(), detailFragment.viewModel.dateTabs[detailFragment.viewModel.selectedPosition.value ?: 0].time)
            binding.lvCalendar.adapter = calendarAdapter
            calendarAdapter.dateSelectCallback = DateSelectCallback(1, ref)
            Unit
        }
        else -> run {
            val ref = Ref.ObjectRef<String>()
            ref.element = ""
            binding.tvCancel.setOnClickListener { calendarDialog?.dismiss() }
            val trainFragment = fragment as TrainFragment
            binding.tvConfirm.setOnClickListener(DateSelectClickListener(trainFragment, ref, calendarDialog, 2))
            val calendarAdapter = CalendarAdapter(dialog.requireContext(), trainFragment.viewModel.tabTimes[trainFragment.binding.tabLayout.selectedTabPosition].time)
            binding.lvCalendar.adapter = calendarAdapter
            calendarAdapter.dateSelectCallback = DateSelectCallback(2, ref)
            Unit
        }
    }
}
