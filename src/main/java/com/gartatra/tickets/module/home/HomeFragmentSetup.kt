/*
 * Serves two roles chosen by kind. With 0 it creates HomeFragment's HomeViewModel for the lazy;
 * with any other value it records the shown city pair in history and starts a search on
 * selectedDate.
 */
package com.gartatra.tickets.module.home

import androidx.lifecycle.ViewModelProvider
import tools.SearchNavigator

/**
 * kind 为 0 时创建 HomeViewModel，否则按当前城市和日期发起查询
 */
class HomeFragmentSetup(
    val fragment: HomeFragment,
    val kind: Int
) : Function0<Any?> {
    /**
     * Returns the ViewModel for kind 0 and Unit otherwise.
     */
    override operator fun invoke(): Any? = when (kind) {
        0 -> run {
            val app = fragment.requireActivity().application
            val factory = ViewModelProvider.AndroidViewModelFactory(app)
            ViewModelProvider(fragment, factory).get(HomeViewModel::class.java)
        }
        else -> {
            val onlyHigh = fragment.binding.cbOnlyHigh.isChecked
            // When the departure label is moved to the right, the pair is passed swapped, with the
            // arrival text going first as the departure city.
            if (fragment.binding.tvDepartureCity.translationX > 0){
                fragment.viewModel.saveQueryHistory(fragment.binding.tvArrivalCity.text.toString(), fragment.binding.tvDepartureCity.text.toString())
                // The high-speed-only checkbox becomes 1 when checked and 0 otherwise.
                SearchNavigator.startSearch(fragment, fragment.viewModel.selectedDate, fragment.binding.tvArrivalCity.text.toString(), fragment.binding.tvDepartureCity.text.toString(), if (onlyHigh) 1 else 0)
            }else{
                fragment.viewModel.saveQueryHistory(fragment.binding.tvDepartureCity.text.toString(), fragment.binding.tvArrivalCity.text.toString())
                SearchNavigator.startSearch(fragment, fragment.viewModel.selectedDate, fragment.binding.tvDepartureCity.text.toString(), fragment.binding.tvArrivalCity.text.toString(), if (onlyHigh) 1 else 0)
            }
            Unit
        }
    }
}
