/*
 * Opens the generic FragmentAttachActivity from the mine fragment and names the page to show
 * through the "fragmentClass" extra.
 */
package com.gartatra.tickets.databinding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.gartatra.tickets.module.main.MineFragment
import com.garvevia.base.base.FragmentAttachActivity
import helper.FragmentContextHelper

class FeedbackClickListener : View.OnClickListener {
    lateinit var fragment: MineFragment

    override fun onClick(view: View){
        val context: Context = FragmentContextHelper.getContext(fragment)
        val intent = Intent(context, FragmentAttachActivity::class.java)
        val bundle = Bundle()
        // The class name is a String stored with putSerializable, so the receiver must read it
        // back under this same key.
        bundle.putSerializable("fragmentClass", "com.garvevia.base.page.FeedbackActivity")
        intent.putExtras(bundle)
        fragment.startActivity(intent, null)
    }

}
