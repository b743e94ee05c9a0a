/*
 * Finishes the fragment's host activity on click.
 */
package com.gartatra.tickets.databinding

import android.view.View
import com.gartatra.tickets.module.weather.CityManageFragment

class CityManageCloseListener : View.OnClickListener {
    lateinit var fragment: CityManageFragment

    override fun onClick(view: View){
        // A detached fragment has no activity, so the click then does nothing.
        this.fragment.activity?.finish()
    }

}
