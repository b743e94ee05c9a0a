package com.bumptech.glide

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.fragment.app.Fragment

/** Short toasts. */
object ToastUtils {
    /** Shows [msg] over the fragment's screen. */
    @JvmStatic
    fun showToast(fragment: Fragment, msg: String) {
        // requireContext throws when the fragment is not attached.
        Toast.makeText(fragment.requireContext(), msg, Toast.LENGTH_SHORT).show()
    }

    /** Shows [msg] from any thread; the toast itself is made on the main thread. */
    @JvmStatic
    fun showToastOnMainThread(context: Context, msg: String) {
        Handler(Looper.getMainLooper()).post {
            // The application context keeps the toast from holding an activity that may be gone.
            Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT).show()
        }
    }
}
