/*
 * Binds a Seat to a seat row of five views: a frame root, the name, price and remaining-count
 * texts, and the order button. setItem and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later copies and clears those bits under the lock. When bit 0x1 or 0x2
 * is set, it reads the item once and pushes text, colour, visibility and enabled state to the
 * views. The Seat's own fields are not observed, so a changed Seat shows only after setItem or
 * invalidateAll.
 */
package com.gartatra.tickets.databinding

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.ticket.util.TicketViewBindings
import com.gartatra.tickets.data.bean.Seat
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable

class ItemSeatBindingImpl : ItemSeatBinding {

    companion object {
        private val sIncludes : ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds : SparseIntArray?
        init {
            sIncludes = null
            sViewsWithIds = null
        }
    }

    /**
     * Starts with every bit set; 0x1 marks a new item and 0x2 a full invalidation, and either one
     * makes executeBindings refresh the views.
     */
    private var mDirtyFlags : Long = -1L
    private val mboundView0 : FrameLayout
    private val mboundView1 : TextView
    private val mboundView2 : TextView
    private val mboundView3 : TextView

    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds))

    /**
     * Mapped slot 4 is the order button, handed to the base class as btnOrder; slots 0 to 3 are
     * the root frame and the three texts. Clearing the tags stops the views being scanned again,
     * and invalidateAll schedules the first binding.
     */
    private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) : super(
        bindingComponent, view, 0, bindings[4] as QMUIRoundButton
    )
    {
        btnOrder.setTag(null)
        this.mboundView0 = bindings[0] as FrameLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as TextView
        this.mboundView1.setTag(null)
        this.mboundView2 = bindings[2] as TextView
        this.mboundView2.setTag(null)
        this.mboundView3 = bindings[3] as TextView
        this.mboundView3.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Only id 1, the item, is accepted; other ids return false, and a non-Seat value throws
     * ClassCastException on the cast.
     */
    override fun setVariable(variableId : Int, variable: Any?) : Boolean  {
        var variableSet = true
        when (variableId) {
            1 -> {
                setItem(variable as Seat?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }
    override fun setItem(Item: Seat?)
    {
        this.mItem = Item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }
    override fun executeBindings() {
        var dirtyFlags: Long
        // Reading and zeroing the flags under one lock means a setItem arriving during binding
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var priceText: String? = null
        var itemSeatresidue: Int? = null
        var booleanBtnOrderSetEnabled: Boolean = false
        var intItemSeatPrice: Int = 0
        var itemSeatPrice: Float? = null
        var itemSeatName: String? = null
        var itemShowOrder: Boolean = false
        var orderButtonColor: String? = null
        val item = mItem
        var seatresidueValue: Int = 0

        if ((dirtyFlags and 0x3L) != 0L) {
                if (item != null) {
                    // read item.seatPrice
                    itemSeatPrice = item.seatPrice
                    // read item.showOrder
                    itemShowOrder = item.showOrder
                    // read item.seatName
                    itemSeatName = item.seatName
                    // read item.seatresidue
                    itemSeatresidue = item.seatresidue
                }


                // The price is truncated, not rounded: 105.9 shows as "￥105", and a null price
                // shows as "￥0".
                if(itemSeatPrice!=null){
                    // read item.seatPrice.toInt()
                    intItemSeatPrice = itemSeatPrice.toInt()
                }


            // read (item.seatresidue)
            seatresidueValue = ViewDataBinding.safeUnbox(
                itemSeatresidue)
            priceText = "\uFFE5" + intItemSeatPrice
            val soldOut = seatresidueValue == (0)
            // the order button is only enabled while seats remain
            booleanBtnOrderSetEnabled = seatresidueValue != (0)
            if((dirtyFlags and 0x3L) != 0L) {
                if(soldOut) {
                        dirtyFlags = dirtyFlags or 0x8L
                }
                else {
                        dirtyFlags = dirtyFlags or 0x4L
                }
            }

            // A sold-out seat gets a light grey button; otherwise the button uses "#0119FF".
            orderButtonColor = if (soldOut) "#FFE2E2E2" else "#0119FF"
        }

        if ((dirtyFlags and 0x3L) != 0L) {
            if (orderButtonColor != null) {
                // The button's background must be a QMUIRoundButtonDrawable, or this cast throws.
                val background: Drawable = this.btnOrder.background
                (background as QMUIRoundButtonDrawable).setColor(ColorStateList.valueOf(Color.parseColor(orderButtonColor)))
            }
            TicketViewBindings.setViewVisible(this.btnOrder, itemShowOrder)
            this.btnOrder.setEnabled(booleanBtnOrderSetEnabled)
            TextViewBindingAdapter.setText(this.mboundView1, itemSeatName)
            TextViewBindingAdapter.setText(this.mboundView2, priceText)
            // 99 or more remaining shows as available, 0 as sold out, otherwise the count
            if (item != null) {
                val remaining = item.seatresidue ?: 0
                if (remaining >= 99) {
                    this.mboundView3.setText("有票")
                    this.mboundView3.setTextColor(Color.parseColor("#222222"))
                } else if (remaining == 0) {
                    this.mboundView3.setText("售罄")
                    this.mboundView3.setTextColor(Color.parseColor("#FFCCCCCC"))
                } else {
                    // Any other count lands here, so 12 gives "12张"; a negative value lands here
                    // too.
                    this.mboundView3.setText(remaining.toString() + "张")
                    this.mboundView3.setTextColor(Color.parseColor("#222222"))
                }
            }
        }
    }
    override fun invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing it in is enough, because 0x2 alone passes the
                // 0x3 check that gates every update.
                mDirtyFlags = 0x2L
        }
        requestRebind()
    }
    override fun hasPendingBindings() : Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }
    /**
     * No observable fields are registered, so this never triggers a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

}
