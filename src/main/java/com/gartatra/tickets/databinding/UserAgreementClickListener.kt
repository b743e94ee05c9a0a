/*
 * On click, passes the user agreement URL from AdHelper and the fragment to ActivityNavigator, and
 * fragment must be assigned beforehand.
 */
package com.gartatra.tickets.databinding

import android.view.View

import navigation.ActivityNavigator
import com.gartatra.tickets.data.AdHelper
import com.gartatra.tickets.module.main.MineFragment

class UserAgreementClickListener : View.OnClickListener {

    lateinit var fragment: MineFragment

    override fun onClick(v: View?) {
        ActivityNavigator.navigate(fragment, AdHelper.userAgreementUrl)
    }
}
