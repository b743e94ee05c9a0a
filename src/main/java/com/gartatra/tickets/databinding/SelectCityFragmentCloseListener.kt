/*
 * Finishes the activity hosting the city picker on click, and skips silently when the fragment is
 * detached.
 */
package com.gartatra.tickets.databinding

import android.view.View

import com.gartatra.tickets.module.city.SelectCityFragment

class SelectCityFragmentCloseListener : View.OnClickListener {

    lateinit var fragment: SelectCityFragment

    override fun onClick(v: View?) {
        fragment.activity?.finish()
    }
}
