/*
 * Fills a day-forecast row from a DayWeather: week, date, weather text, an icon chosen by that
 * text, and the low and high temperatures joined by a tilde. setItem stores the day, sets dirty
 * bit 0x1, notifies property 1 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings snapshots and clears those bits under the lock, reads every field of the item,
 * derives the temperature text and the icon id, then writes all five views together. The bits in
 * mDirtyFlags are the only state shared between the setters and that pass.
 */
package com.gartatra.tickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for item_day_weather: views 1 and 2 show the week and date, view 3 the icon
 * of the day's weather text, view 4 that text and view 5 the day's low and high.
 */
public class ItemDayWeatherBindingImpl extends ItemDayWeatherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The layout has no includes and no views that need separate ids.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemDayWeatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six bound views, the LinearLayout root (0) and views 1 to 5, are collected from the
        // inflated tree into the array read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDayWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields: nothing is observed, so onFieldChange always returns false and
        // changes inside a DayWeather only show after setItem or invalidateAll.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Forces the first pass so every view is written even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops the all-ones initial value and leaves only the all bit,
                // 0x2.
                mDirtyFlags = 0x2L;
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
        // Id 1 is item; any other id, such as the adapter's position 4, returns false.
        if (1 == variableId) {
            setItem((com.gartatra.tickets.data.bean.DayWeather) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.gartatra.tickets.data.bean.DayWeather Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the same lock lets a setItem arriving mid-pass set bit 0x1 again for
            // a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.gartatra.tickets.data.bean.DayWeather item = mItem;
        java.lang.String itemWeek = null;
        java.lang.String itemDate = null;
        java.lang.String itemWeather = null;
        java.lang.String itemTempLow = null;
        java.lang.String itemTempHigh = null;
        java.lang.String itemTempLowItemTempHigh = null;
        java.lang.Integer weatherIconIconsItemWeather = null;
        int androidxDatabindingViewDataBindingSafeUnboxWeatherIconIconsItemWeather = 0;

        // Mask 0x3 is item (0x1) together with all (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all five strings stay null, so the week, date and weather texts
                // below are cleared.
                if (item != null) {
                    // read item.week
                    itemWeek = item.getWeek();
                    // read item.date
                    itemDate = item.getDate();
                    // read item.weather
                    itemWeather = item.getWeather();
                    // read item.tempLow
                    itemTempLow = item.getTempLow();
                    // read item.tempHigh
                    itemTempHigh = item.getTempHigh();
                }


                // read (item.tempLow) + ("~") + (item.tempHigh)
                itemTempLowItemTempHigh = itemTempLow + "~" + itemTempHigh;
                // read WeatherIcon.icons[item.weather]
                weatherIconIconsItemWeather = com.gartatra.tickets.module.weather.WeatherIcon.INSTANCE.getIcons().get(itemWeather);


                // read androidx.databinding.ViewDataBinding.safeUnbox(WeatherIcon.icons[item.weather])
                // A weather text without an icon unboxes to 0, which clears the image.
                androidxDatabindingViewDataBindingSafeUnboxWeatherIconIconsItemWeather = androidx.databinding.ViewDataBinding.safeUnbox(weatherIconIconsItemWeather);
        }
        // The write block uses the same 0x3 mask as the read block, so values are never pushed
        // from a pass that skipped reading them.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemWeek);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDate);
            // The id comes from WeatherIcon.icons keyed by the same weather text that view 4
            // shows, so the icon and its caption follow one value.
            this.mboundView3.setImageResource(androidxDatabindingViewDataBindingSafeUnboxWeatherIconIconsItemWeather);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemWeather);
            // Example: tempLow "3" and tempHigh "12" show as 3~12; Java string concatenation turns
            // a null part into the text null, so a null item shows null~null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemTempLowItemTempHigh);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
