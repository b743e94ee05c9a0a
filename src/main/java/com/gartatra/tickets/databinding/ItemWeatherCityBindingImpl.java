package com.gartatra.tickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartatra.tickets.R;

/**
 * Concrete binding for item_weather_city: view 0 is the swipe wrapper, view 1 the location icon
 * (blue when the row's city is the selected one), view 2 the city name, and views 3 and 4, the
 * delete area and the row, are found by id. The selection is a LiveData (local field 0).
 */
public class ItemWeatherCityBindingImpl extends ItemWeatherCityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The delete area and the row have ids and no binding, so they are looked up by id.
        sViewsWithIds = new android.util.SparseIntArray();
        // The values are indexes into the bindings array, so 3 and 4 must match bindings[3] and
        // bindings[4] in the constructor.
        sViewsWithIds.put(R.id.fl_delete, 3);
        sViewsWithIds.put(R.id.fl_item, 4);
    }

    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemWeatherCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five bound views, indexes 0 to 4; views 3 and 4 are found through sViewsWithIds, not by
        // tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemWeatherCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed LiveData: selectedItem.
        super(bindingComponent, root, 1
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout) bindings[3]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[4]
            , (com.billy.android.swipe.SmartSwipeWrapper) bindings[0]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Clears the tags so they hold no binding marker once mapBindings has matched the views.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.swipe.setTag(null);
        // Links this binding to the root, so the root view leads back to it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets both the icon and the name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: flag 0x4 already falls within every mask in
                // executeBindings.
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
        // Ids 1 and 5 are item and selectedItem; any other id returns false.
        if (1 == variableId) {
            setItem((com.gartatra.tickets.data.bean.WeatherCity) variable);
        }
        else if (5 == variableId) {
            setSelectedItem((androidx.lifecycle.LiveData<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.gartatra.tickets.data.bean.WeatherCity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        // Schedules executeBindings for later; setting both variables one after the other gives
        // one pass that sees both.
        super.requestRebind();
    }
    @Override
    public void setSelectedItem(@Nullable androidx.lifecycle.LiveData<java.lang.String> SelectedItem) {
        // Observes the new LiveData (while a lifecycle owner is set) and drops the old one.
        updateLiveDataRegistration(0, SelectedItem);
        this.mSelectedItem = SelectedItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is selectedItem; returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedItem((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedItem(androidx.lifecycle.LiveData<java.lang.String> SelectedItem, int fieldId) {
        // Field id 0 is _all: a new LiveData value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change made during this pass sets
            // new flags for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into locals, so this pass uses one consistent pair of values.
        androidx.lifecycle.LiveData<java.lang.String> selectedItem = mSelectedItem;
        com.gartatra.tickets.data.bean.WeatherCity item = mItem;
        java.lang.String selectedItemGetValue = null;
        java.lang.String itemName = null;
        boolean itemNameEqualsSelectedItemGetValue = false;
        android.graphics.drawable.Drawable itemNameEqualsSelectedItemGetValueLocBlueLoc = null;

        // Mask 0x7 is selectedItem (0x1), item (0x2) and all (0x4).
        if ((dirtyFlags & 0x7L) != 0) {



                // A null LiveData or a null value leaves selectedItemGetValue null, so nothing
                // equals it and the plain icon shows.
                if (selectedItem != null) {
                    // read selectedItem.getValue()
                    selectedItemGetValue = selectedItem.getValue();
                }
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }


                // A null item or name keeps the comparison false, which also gives the plain icon.
                if (itemName != null) {
                    // read item.name.equals(selectedItem.getValue())
                    itemNameEqualsSelectedItemGetValue = itemName.equals(selectedItemGetValue);
                }
            // Flags 0x8 and 0x10 only record the branch taken; nothing later in this method reads
            // them.
            if((dirtyFlags & 0x7L) != 0) {
                if(itemNameEqualsSelectedItemGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.name.equals(selectedItem.getValue()) ? @drawable/loc_blue : @drawable/loc
                itemNameEqualsSelectedItemGetValueLocBlueLoc = ((itemNameEqualsSelectedItemGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.loc_blue)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.loc)));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, itemNameEqualsSelectedItemGetValueLocBlueLoc);
        }
        // Mask 0x6 is item (0x2) together with all (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only for item or all, so a selection change alone leaves the name text
            // untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedItem
        flag 1 (0x2L): item
        flag 2 (0x4L): null
        flag 3 (0x8L): item.name.equals(selectedItem.getValue()) ? @drawable/loc_blue : @drawable/loc
        flag 4 (0x10L): item.name.equals(selectedItem.getValue()) ? @drawable/loc_blue : @drawable/loc
    flag mapping end*/
}
