/*
 * Click listener holding a MineFragment reference that onClick never reads.
 */
package com.gartatra.tickets.databinding

import android.view.View
import com.gartatra.tickets.module.main.MineFragment

class VersionClickListener : View.OnClickListener {
    lateinit var fragment: MineFragment

    override fun onClick(view: View){
        // clicking does nothing
    }

}
