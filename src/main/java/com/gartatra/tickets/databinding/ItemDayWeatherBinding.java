/*
 * Binds the item_day_weather layout to a DayWeather value held in mItem, with setItem left for a
 * subclass to implement. The static inflate and bind overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() on to the overloads that take one. Those overloads then
 * hand R.layout.item_day_weather to ViewDataBinding.
 */
package com.gartatra.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartatra.tickets.R;
import com.gartatra.tickets.data.bean.DayWeather;

public abstract class ItemDayWeatherBinding extends ViewDataBinding {
  /**
   * DayWeather shown by the row; it stays null until setItem is called, and getItem returns it as
   * stored.
   */
  @Bindable
  protected DayWeather mItem;

  public ItemDayWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable DayWeather item);

  @Nullable
  public DayWeather getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDayWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the inflated view to root, while false
    // uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDayWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDayWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDayWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_day_weather and returns the binding attached to the
    // new root view.
    return ViewDataBinding.<ItemDayWeatherBinding>inflateInternal(inflater, R.layout.item_day_weather, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDayWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDayWeatherBinding>inflateInternal(inflater, R.layout.item_day_weather, null, false, component);
  }

  @Deprecated
  public static ItemDayWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDayWeatherBinding)bind(component, view, R.layout.item_day_weather);
  }
}
