/*
 * Binds a Train to a train row of twenty views. Six of them show the times, stations and train
 * number as plain text. Four seat slots, indices 0 to 3, each have a layout, a type text and an
 * availability text filled by TicketViewBindings. A summary label is computed here from the
 * piaojia price strings and yupiao remaining counts: it shows the lowest parsed price while
 * tickets remain, and a sold-out label otherwise. setItem sets dirty bit 0x1 and invalidateAll
 * sets 0x2. executeBindings copies and clears these bits under the lock before it touches any
 * view.
 */
package com.gartatra.tickets.databinding

import android.graphics.Color
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.ticket.util.TicketViewBindings
import com.gartatra.tickets.data.bean.Train

class ItemTrainBindingImpl : ItemTrainBinding {

    companion object {
        private val sIncludes : ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds : SparseIntArray?
        init {
            sIncludes = null
            sViewsWithIds = null
        }
    }

    /**
     * All bits are set at creation; 0x1 marks a new item and 0x2 a full invalidation, and either
     * one refreshes every view.
     */
    private var mDirtyFlags : Long = -1L
    private val mboundView0 : FrameLayout
    private val mboundView1 : TextView
    private val mboundView10 : TextView
    private val mboundView11 : LinearLayout
    private val mboundView12 : TextView
    private val mboundView13 : TextView
    private val mboundView14 : LinearLayout
    private val mboundView15 : TextView
    private val mboundView16 : TextView
    private val mboundView17 : LinearLayout
    private val mboundView18 : TextView
    private val mboundView19 : TextView
    private val mboundView2 : TextView
    private val mboundView3 : TextView
    private val mboundView4 : TextView
    private val mboundView5 : TextView
    private val mboundView6 : TextView
    private val mboundView7 : TextView
    private val mboundView8 : LinearLayout
    private val mboundView9 : TextView

    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 20, sIncludes, sViewsWithIds))

    /**
     * No observed local fields are registered with the base class, which is why onFieldChange
     * never has work to do.
     */
    private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) : super(
        bindingComponent, view, 0)
    {
        // Mapped index n always lands in mboundViewN, and clearing each tag stops that view being
        // scanned again.
        this.mboundView0 = bindings[0] as FrameLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as TextView
        this.mboundView1.setTag(null)
        this.mboundView10 = bindings[10] as TextView
        this.mboundView10.setTag(null)
        this.mboundView11 = bindings[11] as LinearLayout
        this.mboundView11.setTag(null)
        this.mboundView12 = bindings[12] as TextView
        this.mboundView12.setTag(null)
        this.mboundView13 = bindings[13] as TextView
        this.mboundView13.setTag(null)
        this.mboundView14 = bindings[14] as LinearLayout
        this.mboundView14.setTag(null)
        this.mboundView15 = bindings[15] as TextView
        this.mboundView15.setTag(null)
        this.mboundView16 = bindings[16] as TextView
        this.mboundView16.setTag(null)
        this.mboundView17 = bindings[17] as LinearLayout
        this.mboundView17.setTag(null)
        this.mboundView18 = bindings[18] as TextView
        this.mboundView18.setTag(null)
        this.mboundView19 = bindings[19] as TextView
        this.mboundView19.setTag(null)
        this.mboundView2 = bindings[2] as TextView
        this.mboundView2.setTag(null)
        this.mboundView3 = bindings[3] as TextView
        this.mboundView3.setTag(null)
        this.mboundView4 = bindings[4] as TextView
        this.mboundView4.setTag(null)
        this.mboundView5 = bindings[5] as TextView
        this.mboundView5.setTag(null)
        this.mboundView6 = bindings[6] as TextView
        this.mboundView6.setTag(null)
        this.mboundView7 = bindings[7] as TextView
        this.mboundView7.setTag(null)
        this.mboundView8 = bindings[8] as LinearLayout
        this.mboundView8.setTag(null)
        this.mboundView9 = bindings[9] as TextView
        this.mboundView9.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Only id 1, the item, is accepted; other ids return false, and a non-Train value throws on
     * the cast.
     */
    override fun setVariable(variableId : Int, variable: Any?) : Boolean  {
        var variableSet = true
        when (variableId) {
            1 -> {
                setItem(variable as Train?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }
    override fun setItem(Item: Train?)
    {
        this.mItem = Item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }
    override fun executeBindings() {
        var itemArrivaltime: String? = null
        var itemStation: String? = null
        var itemCosttime: String? = null
        var itemDeparturetime: String? = null
        var itemEndstation: String? = null
        var itemTrainno: String? = null
        var dirtyFlags: Long
        // Copying and zeroing the flags under one lock means an item set during binding schedules
        // a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // A null item leaves every text local null, so those views are bound with null text.
        val item = mItem

        if ((dirtyFlags and 0x3L) != 0L) {
                if (item != null) {
                    // read item.station
                    itemStation = item.station
                    // read item.costtime
                    itemCosttime = item.costtime
                    // read item.departuretime
                    itemDeparturetime = item.departuretime
                    // read item.endstation
                    itemEndstation = item.endstation
                    // read item.trainno
                    itemTrainno = item.trainno
                    // read item.arrivaltime
                    itemArrivaltime = item.arrivaltime
                }
        }

        if ((dirtyFlags and 0x3L) != 0L) {
            // Text views 1 to 6 show, in order: departure time, start station, arrival time, end
            // station, train number and cost time.
            TextViewBindingAdapter.setText(this.mboundView1, itemDeparturetime)
            // Views 8 to 19 form four seat slots of three views each (layout, type text,
            // availability). The last argument is the slot index, so views 11, 12 and 13 all get
            // index 1.
            TicketViewBindings.setTicketAvailability(this.mboundView10, item, 0)
            TicketViewBindings.setSeatLayoutVisibility(this.mboundView11, item, 1)
            TicketViewBindings.setSeatTypeText(this.mboundView12, item, 1)
            TicketViewBindings.setTicketAvailability(this.mboundView13, item, 1)
            TicketViewBindings.setSeatLayoutVisibility(this.mboundView14, item, 2)
            TicketViewBindings.setSeatTypeText(this.mboundView15, item, 2)
            TicketViewBindings.setTicketAvailability(this.mboundView16, item, 2)
            TicketViewBindings.setSeatLayoutVisibility(this.mboundView17, item, 3)
            TicketViewBindings.setSeatTypeText(this.mboundView18, item, 3)
            TicketViewBindings.setTicketAvailability(this.mboundView19, item, 3)
            TextViewBindingAdapter.setText(this.mboundView2, itemStation)
            TextViewBindingAdapter.setText(this.mboundView3, itemArrivaltime)
            TextViewBindingAdapter.setText(this.mboundView4, itemEndstation)
            TextViewBindingAdapter.setText(this.mboundView5, itemTrainno)
            TextViewBindingAdapter.setText(this.mboundView6, itemCosttime)
            // The summary is worked out inline instead of through TicketViewBindings, and writes
            // text and colour straight to view 7.
            run{
                // prices parsed from the text after "¥", and the sum of remaining tickets
                val prices = ArrayList<Float>()
                // Holds the summed remaining tickets across seat classes; only whether the total
                // is zero decides the label.
                var ticketCount = 0
                if (item != null) {
                    val piaojia = item.piaojia
                    if (piaojia != null) {
                        // Each piaojia string adds at most one price.
                        for (price in piaojia) {
                            // Only text after a "¥" is parsed; "二等¥105.5" gives 105.5 and "¥105"
                            // gives 105.
                            val yenIndex = price.indexOf("¥")
                            if(yenIndex >= 0){
                                try {
                                    // A tail that is not a plain number, such as "¥105元", fails
                                    // toFloat and is skipped silently.
                                    prices.add(price.substring(yenIndex+1).toFloat())
                                } catch (e: Exception) {
                                }
                            }
                        }
                    }
                    val yupiao = item.yupiao
                    if (yupiao != null) {
                        for (remaining in yupiao) {
                            try {
                                // Counts like "12张" are summed after stripping "张"; "有" (tickets
                                // available) counts as 99, like "99张", other non-numeric counts add
                                // nothing.
                                ticketCount += remaining.replace("张", "").toInt()
                            } catch (e: Exception) {
                                if (remaining == "有") ticketCount += 99
                            }
                        }
                    }
                }
                // With tickets left the label shows the cheapest parsed price truncated, e.g.
                // prices 105.5 and 88 give "￥88起"; with no parsed price it shows "有票".
                if(ticketCount != 0){
                    val lowest = prices.minOrNull()
                    // The lowest price is truncated before formatting, so 88.9 becomes "￥88起".
                    this.mboundView7.setText(if (lowest == null) "有票" else String.format("\uFFE5"+"%d起", lowest.toInt()))
                    this.mboundView7.setTextColor(Color.parseColor("#FF4400"))
                }else{
                    // A zero total, which includes a null item or a null yupiao, gives the
                    // sold-out label even when prices were parsed.
                    this.mboundView7.setText("售罄")
                    this.mboundView7.setTextColor(Color.parseColor("#FFCCCCCC"))
                }
            }
            // Binds slot 0's layout and type text, views 8 and 9; its availability view 10 was
            // bound above.
            TicketViewBindings.setSeatLayoutVisibility(this.mboundView8, item, 0)
            TicketViewBindings.setSeatTypeText(this.mboundView9, item, 0)
        }
    }
    override fun invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing it in is enough, because 0x2 alone passes the
                // 0x3 check that gates all updates.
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
     * No observable fields are tracked, so changes inside a Train appear only after setItem or
     * invalidateAll.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

}
