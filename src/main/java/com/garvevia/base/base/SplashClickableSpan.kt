package com.garvevia.base.base

import android.text.style.ClickableSpan
import android.view.View
import com.gartatra.tickets.data.AdHelper
import navigation.ActivityNavigator

/** A policy link in the privacy dialog: [index] 0 opens the user agreement, 1 the privacy policy. */
class SplashClickableSpan(private val activity: BaseSplashActivity, private val index: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        // Any index other than 0 opens the privacy policy, not only 1.
        val url = if (index == 0) AdHelper.userAgreementUrl else AdHelper.privacyPolicyUrl
        ActivityNavigator.navigate(activity, url)
    }
}
