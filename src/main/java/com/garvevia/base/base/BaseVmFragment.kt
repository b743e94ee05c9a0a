/*
 * Reads the binding class from the fragment's generic superclass, inflates it with
 * StatusBarUtils.inflateBinding and returns its root as the fragment's view.
 */
package com.garvevia.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import java.lang.reflect.ParameterizedType

abstract class BaseVmFragment<T : ViewDataBinding> : BaseFragment() {
    @get:JvmName("binding")
    lateinit var binding : T
        private set

    fun getBinding(): T {
        return binding
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            val actualType = type.actualTypeArguments
                .firstOrNull { it is Class<*> && ViewDataBinding::class.java.isAssignableFrom(it) }?: return super.onCreateView(inflater, container, savedInstanceState)

            @Suppress("UNCHECKED_CAST")
            val bindingClass = actualType as Class<T>
            binding = com.bumptech.glide.StatusBarUtils.inflateBinding(bindingClass, layoutInflater) as T
            // viewLifecycleOwner ties binding observers to the view's lifetime, which ends at
            // onDestroyView while the fragment itself may live on.
            binding.lifecycleOwner = viewLifecycleOwner
            return binding.root
        }
        // With no parameterized superclass or no binding type argument, it falls back to the
        // default view creation and binding stays unset.
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
