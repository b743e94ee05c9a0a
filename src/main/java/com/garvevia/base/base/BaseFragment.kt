package com.garvevia.base.base

import androidx.fragment.app.Fragment

/** Root of the app's fragments. */
abstract class BaseFragment : Fragment()
