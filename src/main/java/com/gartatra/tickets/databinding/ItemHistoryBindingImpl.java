/*
 * Shows a QueryHistory as "departure-arrival" text in a TextView inside a QMUIRoundFrameLayout.
 * setItem and invalidateAll set bits in mDirtyFlags under a lock and then request a rebind.
 * executeBindings later takes and clears those bits, and it recomputes the text if either the item
 * bit or the invalidate-all bit is set. The constructor maps both views, clears their tags and
 * calls invalidateAll, so the first pass always writes the text.
 */
package com.gartatra.tickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHistoryBindingImpl extends ItemHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and collects 2 views into an array indexed by binding position;
        // there are no included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 0 local fields means no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // After the mapped views' tags are cleared, the root is tagged with this binding so a
        // later bind on it can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit and replaces any pending bits. executeBindings
                // tests the mask 0x6, so this bit refreshes the text just as an item change does.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 maps to the click listener and id 1 to the item; any other id returns
        // false, telling the caller the variable was not taken.
        if (2 == variableId) {
            setOnItemClickListener((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setItem((com.gartatra.tickets.data.bean.QueryHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemClickListener(@Nullable android.view.View.OnClickListener OnItemClickListener) {
        // Only stores the listener: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read it.
        this.mOnItemClickListener = OnItemClickListener;
    }
    @Override
    public void setItem(@Nullable com.gartatra.tickets.data.bean.QueryHistory Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 marks the item as changed, and the OR keeps any bits already pending.
            mDirtyFlags |= 0x2L;
        }
        // Property id 1 is the same id setVariable maps to item, so observers of this binding see
        // the change.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step. A setter that runs during the pass
            // therefore sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartatra.tickets.data.bean.QueryHistory item = mItem;
        java.lang.String itemDepartureCityItemArrivalCity = null;
        java.lang.String itemDepartureCity = null;
        java.lang.String itemArrivalCity = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item both cities stay null, and string concatenation then yields the
                // text "null-null".
                if (item != null) {
                    // read item.arrivalCity
                    itemArrivalCity = item.getArrivalCity();
                    // read item.departureCity
                    itemDepartureCity = item.getDepartureCity();
                }


                // read (item.departureCity) + ("-") + (item.arrivalCity)
                itemDepartureCityItemArrivalCity = itemDepartureCity + "-" + itemArrivalCity;
        }
        // Example: after setItem alone, dirtyFlags is 0x2, and 0x2 & 0x6 is nonzero, so departure
        // "A" and arrival "B" are written as "A-B".
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDepartureCityItemArrivalCity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
