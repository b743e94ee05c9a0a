/*
 * Connects the date tabs to the TrainFragment's view model: selecting a tab stores its position
 * and loads the trains for that tab's date, while unselecting and reselecting do nothing.
 */
package com.gartatra.tickets.module.train

import com.google.android.material.tabs.TabLayout

/** A selected date tab loads the trains of its date. */
class TabSelectedListener(private val fragment: TrainFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        val viewModel = fragment.viewModel
        viewModel.selectedDayIndex = tab.position
        // The tab position indexes tabTimes directly, so the tabs must be added in tabTimes order.
        viewModel.loadTrains(viewModel.tabTimes[tab.position].apiDate)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
