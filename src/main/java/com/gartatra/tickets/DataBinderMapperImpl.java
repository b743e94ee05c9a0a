/*
 * Connects this module's layouts to their binding implementation classes for the AndroidX data
 * binding library. A static table turns each layout resource ID into an index from 1 to 18.
 * getDataBinder uses that index and the root view's tag to build the matching binding, or returns
 * null for layouts it does not hold. collectDependencies names the mappers of the base-adapters
 * library and the com.garvevia.base module, and convertBrIdToString and getLayoutId read the
 * BrNames and LayoutIdMap tables.
 */
package com.gartatra.tickets;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartatra.tickets.databinding.ActivityMainBindingImpl;
import com.gartatra.tickets.databinding.DialogCalendarBindingImpl;
import com.gartatra.tickets.databinding.FragmentCityManageBindingImpl;
import com.gartatra.tickets.databinding.FragmentHomeBindingImpl;
import com.gartatra.tickets.databinding.FragmentMineBindingImpl;
import com.gartatra.tickets.databinding.FragmentNewsBindingImpl;
import com.gartatra.tickets.databinding.FragmentSelectCityBindingImpl;
import com.gartatra.tickets.databinding.FragmentTrainBindingImpl;
import com.gartatra.tickets.databinding.FragmentTrainDetailBindingImpl;
import com.gartatra.tickets.databinding.FragmentWeatherBindingImpl;
import com.gartatra.tickets.databinding.ItemCityBindingImpl;
import com.gartatra.tickets.databinding.ItemDayWeatherBindingImpl;
import com.gartatra.tickets.databinding.ItemHistoryBindingImpl;
import com.gartatra.tickets.databinding.ItemHotCityBindingImpl;
import com.gartatra.tickets.databinding.ItemNewsBindingImpl;
import com.gartatra.tickets.databinding.ItemSeatBindingImpl;
import com.gartatra.tickets.databinding.ItemTrainBindingImpl;
import com.gartatra.tickets.databinding.ItemWeatherCityBindingImpl;

import generated.BrNames;
import generated.LayoutIdMap;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for a missing key, so indexes start at 1 and 0 means the layout
     * is not in this table. A new layout needs an entry here and a case with the same number in
     * getDataBinder. The capacity 18 equals the number of entries.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(18);

    static {
        layoutIds.put(R.layout.activity_main, 1);
        layoutIds.put(R.layout.dialog_calendar, 2);
        layoutIds.put(R.layout.fragment_city_manage, 3);
        layoutIds.put(R.layout.fragment_home, 4);
        layoutIds.put(R.layout.fragment_mine, 5);
        layoutIds.put(R.layout.fragment_news, 6);
        layoutIds.put(R.layout.fragment_select_city, 7);
        layoutIds.put(R.layout.fragment_train, 8);
        layoutIds.put(R.layout.fragment_train_detail, 9);
        layoutIds.put(R.layout.fragment_weather, 10);
        layoutIds.put(R.layout.item_city, 11);
        layoutIds.put(R.layout.item_day_weather, 12);
        layoutIds.put(R.layout.item_history, 13);
        layoutIds.put(R.layout.item_hot_city, 14);
        layoutIds.put(R.layout.item_news, 15);
        layoutIds.put(R.layout.item_seat, 16);
        layoutIds.put(R.layout.item_train, 17);
        layoutIds.put(R.layout.item_weather_city, 18);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Each mapper returned here is consulted alongside this one, which is how layouts and BR
        // ids from the listed library and module are resolved.
        ArrayList result = new ArrayList(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.garvevia.base.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final String convertBrIdToString(int id) {
        // The name comes straight from the BrNames table, with no check or fallback applied here.
        return BrNames.keys.get(id);
    }

    /**
     * Builds the binding for a single-root layout from its resource ID and passes component
     * unchanged to the binding's constructor.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.item_seat maps to 16, so the view's tag must equal
        // "layout/item_seat_0". An unmapped layout gives 0 and the method returns null, leaving
        // other mappers to answer.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A mapped layout without a tag on its root throws rather than returning null, so it
            // cannot be confused with a layout this table does not hold.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every index from 1 through 18 has a case that either returns a binding or throws,
            // and the tag must match its case's string exactly. A mismatch throws
            // IllegalArgumentException naming the expected layout and the received tag.
            switch(localizedLayoutId) {
                case  1: {
                    if("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  2: {
                    if("layout/dialog_calendar_0".equals(tag)) {
                        return new DialogCalendarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_calendar is invalid. Received: " + tag);
                }
                case  3: {
                    if("layout/fragment_city_manage_0".equals(tag)) {
                        return new FragmentCityManageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_city_manage is invalid. Received: " + tag);
                }
                case  4: {
                    if("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case  5: {
                    if("layout/fragment_mine_0".equals(tag)) {
                        return new FragmentMineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
                }
                case  6: {
                    if("layout/fragment_news_0".equals(tag)) {
                        return new FragmentNewsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
                }
                case  7: {
                    if("layout/fragment_select_city_0".equals(tag)) {
                        return new FragmentSelectCityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_select_city is invalid. Received: " + tag);
                }
                case  8: {
                    if("layout/fragment_train_0".equals(tag)) {
                        return new FragmentTrainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_train is invalid. Received: " + tag);
                }
                case  9: {
                    if("layout/fragment_train_detail_0".equals(tag)) {
                        return new FragmentTrainDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_train_detail is invalid. Received: " + tag);
                }
                case  10: {
                    if("layout/fragment_weather_0".equals(tag)) {
                        return new FragmentWeatherBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_weather is invalid. Received: " + tag);
                }
                case  11: {
                    if("layout/item_city_0".equals(tag)) {
                        return new ItemCityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_city is invalid. Received: " + tag);
                }
                case  12: {
                    if("layout/item_day_weather_0".equals(tag)) {
                        return new ItemDayWeatherBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_day_weather is invalid. Received: " + tag);
                }
                case  13: {
                    if("layout/item_history_0".equals(tag)) {
                        return new ItemHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
                }
                case  14: {
                    if("layout/item_hot_city_0".equals(tag)) {
                        return new ItemHotCityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_hot_city is invalid. Received: " + tag);
                }
                case  15: {
                    if("layout/item_news_0".equals(tag)) {
                        return new ItemNewsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
                }
                case  16: {
                    if("layout/item_seat_0".equals(tag)) {
                        return new ItemSeatBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_seat is invalid. Received: " + tag);
                }
                case  17: {
                    if("layout/item_train_0".equals(tag)) {
                        return new ItemTrainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_train is invalid. Received: " + tag);
                }
                case  18: {
                    if("layout/item_weather_city_0".equals(tag)) {
                        return new ItemWeatherCityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_weather_city is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layouts missing from layoutIds, whose index is 0.
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag returns 0 before the lookup, and a tag missing from LayoutIdMap also gives 0.
        // Checking tmpVal before unboxing avoids a NullPointerException.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.keys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty view array returns null.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // For a mapped layout only the first view's tag is checked, and a missing tag throws.
        // Every other path, including a tagged view, returns null, so no binding is built from a
        // view array here.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
