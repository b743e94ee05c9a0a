package com.gartatra.tickets.module.main

import android.os.Bundle
import android.view.View
import com.gartatra.tickets.databinding.FragmentMineBinding
import com.garvevia.base.base.BaseVmFragment

/** The mine tab: policy pages, feedback and the contact e-mail. */
class MineFragment : BaseVmFragment<FragmentMineBinding>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated, handing this fragment to the layout's page variable.
        binding.page = this
    }
}
