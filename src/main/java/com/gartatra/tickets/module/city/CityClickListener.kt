/*
 * Handles taps in the city picker according to the type fixed at construction: type 0 returns the
 * tapped City as the activity result and closes the activity, and any other type treats the item
 * as an index letter.
 */
package com.gartatra.tickets.module.city

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.gartatra.tickets.data.bean.City
import com.garvevia.base.base.ItemChildClickListener

class CityClickListener(private val fragment: SelectCityFragment, private val type: Int) : ItemChildClickListener<Any> {
    override fun onItemClick(root: View, v: View, item: Any) {
        when (type) {
            0 -> {
                item as City
                fragment.activity?.setResult(Activity.RESULT_OK, Intent().apply {
                    putExtras(Bundle().apply {
                        // Sends back the type that the fragment read from its launch intent, so
                        // the caller receives it along with the city name.
                        putInt("INTENT_SELECT_FLAG", fragment.type)
                        putString("INTENT_SELECT_CITY", item.name)
                    })
                })
                fragment.activity?.finish()
            }
            else -> {
                item as String
                // Search mode is switched on and the query box is cleared before loading, so the
                // letter filter replaces any typed text.
                fragment.viewModel.searching.value = true
                fragment.binding.etCity.setText("")
                fragment.viewModel.selectedLetter.value = item
                fragment.viewModel.loadByLetter(item)
            }
        }
    }
}
