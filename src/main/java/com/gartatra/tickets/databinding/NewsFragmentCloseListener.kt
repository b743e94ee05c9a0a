/*
 * Closes the hosting activity on click, and does nothing if the fragment has no activity.
 */
package com.gartatra.tickets.databinding

import android.view.View

import com.gartatra.tickets.module.home.NewsFragment

class NewsFragmentCloseListener : View.OnClickListener {

    lateinit var fragment: NewsFragment

    override fun onClick(v: View?) {
        fragment.activity?.finish()
    }
}
