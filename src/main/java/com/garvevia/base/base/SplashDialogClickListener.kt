package com.garvevia.base.base

import android.content.DialogInterface
import androidx.core.content.edit
import prefs.PreferenceUtils

/** The privacy dialog's buttons: [choice] 0 ("不同意") leaves the app, 1 ("同意") stores consent and starts. */
class SplashDialogClickListener(private val activity: BaseSplashActivity, private val choice: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        if (choice == 0) {
            activity.finish()
        } else {
            // Consent is stored before starting, so the next launch finds READ_AND_AGREE set and
            // shows no dialog.
            PreferenceUtils.sp(activity).edit { putBoolean("READ_AND_AGREE", true) }
            activity.agreePrivacyAndStart()
        }
    }
}
