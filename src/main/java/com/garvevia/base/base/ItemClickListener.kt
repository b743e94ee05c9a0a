/*
 * BaseAdapter attaches this click handler to rows and child views. It reads the adapter's listener
 * at click time and passes it the row view, the clicked view and the bound item.
 */
package com.garvevia.base.base

import android.view.View
import com.garvevia.base.util.BaseViewHolder

class ItemClickListener<T : Any>(
    private val adapter: BaseAdapter<T>,
    private val holder: BaseViewHolder<*>,
    private val item: T,
    private val clickType: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (clickType) {
            0 -> adapter.listener?.onItemClick(holder.itemView, v, item)
            else -> adapter.listener?.onItemClick(holder.itemView, v, item)
        }
    }
}
