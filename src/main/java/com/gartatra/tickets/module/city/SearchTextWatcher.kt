/*
 * Switches the search button label as the query text changes, but only while the view model's
 * searching flag is true: an empty field shows 取消 (cancel) and any text shows 搜索 (search).
 */
package com.gartatra.tickets.module.city

import android.text.Editable
import android.text.TextWatcher

class SearchTextWatcher(private val fragment: SelectCityFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (fragment.viewModel.searching.value == true) {
            fragment.binding.tvSearch.text = if (s.toString().isEmpty()) {
                "取消"
            } else {
                "搜索"
            }
        }
    }
}
