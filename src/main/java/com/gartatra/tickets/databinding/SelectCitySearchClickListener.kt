/*
 * Toggles the city screen's search button between starting a search and clearing it, choosing by
 * the button's current label.
 */
package com.gartatra.tickets.databinding

import android.view.View

import com.gartatra.tickets.module.city.SelectCityFragment

class SelectCitySearchClickListener : View.OnClickListener {

    lateinit var fragment: SelectCityFragment

    override fun onClick(v: View?) {
        if (fragment.binding.tvSearch.text == "搜索") {
            // An empty field shows a prompt toast and stops, so no empty query is sent.
            if(fragment.binding.etCity.text.isEmpty()){
                com.bumptech.glide.ToastUtils.showToast(fragment, "请输入城市名称")
                return
            }
            fragment.viewModel.searching.value = true
            fragment.viewModel.queryCityAsync(fragment.binding.etCity.text.toString())
            fragment.viewModel.searchText.value = ""
        } else {
            fragment.viewModel.searching.value = false
            fragment.binding.etCity.setText("")
            fragment.viewModel.searchText.value = ""
            // Clearing the list in place does not set a new value, so the adapter is refreshed
            // directly below.
            fragment.viewModel.cityList.value?.clear()
            fragment.binding.rvCity.adapter?.notifyDataSetChanged()
        }
    }
}
