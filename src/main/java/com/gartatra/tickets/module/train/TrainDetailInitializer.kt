/*
 * Acts as a no-argument factory whose result depends on the index it was built with. The ViewModel
 * branch returns the instance held by the fragment's own ViewModelStore, so repeated calls give
 * the same object while that store lives, and the launch branch returns Unit.
 */
package com.gartatra.tickets.module.train

import androidx.lifecycle.ViewModelProvider

/** Index 0 creates the TrainDetailViewModel for [owner]; any other index opens the 12306 app. */
class TrainDetailInitializer(private val owner: TrainDetailFragment, private val index: Int) : kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? = when (index) {
        0 -> {
            ViewModelProvider(
                owner,
                ViewModelProvider.AndroidViewModelFactory(owner.requireActivity().application)
            ).get(TrainDetailViewModel::class.java)
        }
        else -> {
            val intent = owner.requireContext().packageManager.getLaunchIntentForPackage("com.MobileTicket")
            // getLaunchIntentForPackage returns null when the package is not installed, so a toast
            // is shown instead of starting an activity.
            if (intent != null) owner.requireContext().startActivity(intent) else com.bumptech.glide.ToastUtils.showToast(owner,"需要先下载12306")
            Unit
        }
    }
}
