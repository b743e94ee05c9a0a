/*
 * Binds the item_weather_city layout to a WeatherCity and to a LiveData<String> that holds the
 * selected value. It also exposes three views from the layout: a QMUIRoundFrameLayout, a
 * QMUIRoundLinearLayout and a SmartSwipeWrapper. A subclass passes these views in through the
 * constructor and implements both setters, while the getters return the stored values. The static
 * inflate and bind helpers without a component use DataBindingUtil.getDefaultComponent(). They
 * then delegate to the overloads that pass R.layout.item_weather_city to ViewDataBinding.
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
import androidx.lifecycle.LiveData;

import com.gartatra.tickets.R;
import com.gartatra.tickets.data.bean.WeatherCity;
import com.billy.android.swipe.SmartSwipeWrapper;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class ItemWeatherCityBinding extends ViewDataBinding {
  /**
   * Views from the layout, each assigned once in the constructor and kept final so callers can use
   * them directly.
   */
  @NonNull
  public final QMUIRoundFrameLayout flDelete;

  @NonNull
  public final QMUIRoundLinearLayout flItem;

  @NonNull
  public final SmartSwipeWrapper swipe;

  /**
   * City shown by the row; null until setItem is called.
   */
  @Bindable
  protected WeatherCity mItem;

  /**
   * The LiveData itself is stored, not its current value. Later changes to the selection therefore
   * come from the LiveData rather than from another setSelectedItem call.
   */
  @Bindable
  protected LiveData<String> mSelectedItem;

  public ItemWeatherCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundFrameLayout flDelete, QMUIRoundLinearLayout flItem, SmartSwipeWrapper swipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDelete = flDelete;
    this.flItem = flItem;
    this.swipe = swipe;
  }

  public abstract void setItem(@Nullable WeatherCity item);

  @Nullable
  public WeatherCity getItem() {
    return mItem;
  }

  public abstract void setSelectedItem(@Nullable LiveData<String> selectedItem);

  @Nullable
  public LiveData<String> getSelectedItem() {
    return mSelectedItem;
  }

  @NonNull
  public static ItemWeatherCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWeatherCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWeatherCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeatherCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWeatherCityBinding>inflateInternal(inflater, R.layout.item_weather_city, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemWeatherCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<ItemWeatherCityBinding>inflateInternal(inflater, R.layout.item_weather_city, null, false, component);
  }

  @Deprecated
  public static ItemWeatherCityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view under R.layout.item_weather_city, so view must be that
    // layout's root.
    return (ItemWeatherCityBinding)bind(component, view, R.layout.item_weather_city);
  }
}
