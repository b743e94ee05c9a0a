/*
 * A ListAdapter whose rows are data-binding layouts from getLayoutId. DiffUtil matches items by
 * id() when both implement Id and by equality otherwise. Each row gets the parent's view-tree
 * lifecycle owner when it is created. Binding sets the item, its position and any extraVariables,
 * and then, if listener is set, attaches ItemClickListener to the row and to each view in
 * childViewIds.
 */
package com.garvevia.base.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garvevia.base.data.bean.Id
import com.garvevia.base.util.BaseViewHolder

abstract class BaseAdapter<T : Any> : ListAdapter<T, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        // For example, two Id items with the same id but different fields count as the same item,
        // so areContentsTheSame reports a change and the row is rebound in place rather than
        // removed and inserted.
        return if (oldItem is Id && newItem is Id) oldItem.id() == newItem.id()
        else oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem == newItem
    }
}) {
    abstract fun getLayoutId(): Int
    // Keys are data-binding variable ids converted with toInt. They are applied after the item and
    // position, so a key of 1 or 4 overrides those values.
    @JvmField var extraVariables: Map<Number, Any?>? = null
    @JvmField var listener: ItemChildClickListener<T>? = null
    @JvmField var childViewIds: List<Int>? = null


    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), getLayoutId(), parent, false
        )
        binding.root.setViewTreeLifecycleOwner(parent.findViewTreeLifecycleOwner())
        return BaseViewHolder(binding)
    }

    open fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val binding = holder.binding
        val item = getItem(position)
        val root = binding.root
        binding.lifecycleOwner = root.findViewTreeLifecycleOwner()
        // 数据绑定变量：1 为列表项，4 为位置
        binding.setVariable(1, item)
        binding.setVariable(4, position)
        extraVariables?.forEach { (key, value) -> binding.setVariable(key.toInt(), value) }
        if (listener != null) {
            holder.itemView.setOnClickListener(ItemClickListener(this, holder, item, 0))
            childViewIds?.forEach { id ->
                binding.root.findViewById<View>(id).setOnClickListener(ItemClickListener(this, holder, item, 1))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        onBindViewHolder(holder as BaseViewHolder<*>, position)
    }
}
