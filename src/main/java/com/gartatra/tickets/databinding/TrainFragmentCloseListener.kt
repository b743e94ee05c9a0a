/*
 * Finishes the train screen's host activity on click, if the fragment currently has one.
 */
package com.gartatra.tickets.databinding

import android.view.View

import com.gartatra.tickets.module.train.TrainFragment

class TrainFragmentCloseListener : View.OnClickListener {

    lateinit var fragment: TrainFragment

    override fun onClick(v: View?) {
        fragment.activity?.finish()
    }
}
