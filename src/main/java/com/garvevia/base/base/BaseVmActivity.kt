/*
 * Finds the ViewDataBinding class among its generic superclass type arguments, inflates it with
 * StatusBarUtils.inflateBinding, sets its root as the content view and ties it to this activity's
 * lifecycle.
 */
package com.garvevia.base.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import java.lang.reflect.ParameterizedType

abstract class BaseVmActivity<T : ViewDataBinding>: BaseActivity(){
    @get:JvmName("binding")
    lateinit var binding: T
        private set

    fun getBinding(): T {
        return binding
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 通过反射获取 T 的类型
        val type = (javaClass.genericSuperclass as? ParameterizedType)?.actualTypeArguments
            ?.firstOrNull { it is Class<*> && ViewDataBinding::class.java.isAssignableFrom(it) }
        (type as? Class<T>)?.let {
            binding = com.bumptech.glide.StatusBarUtils.inflateBinding(it, layoutInflater) as T
            setContentView(binding.root)
            binding.lifecycleOwner = this
        }
    }
}
