package com.garvevia.base.base

import android.view.View

/** Told when a list row ([root]) or one of its child views ([v]) is tapped, with the row's item. */
fun interface ItemChildClickListener<in T> {
    /**
     * T is contravariant, so a listener for a supertype can serve rows of a subtype.
     */
    fun onItemClick(root: View, v: View, item: T)
}
