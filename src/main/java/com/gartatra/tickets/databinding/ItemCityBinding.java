/*
 * Abstract binding for the item_city row layout: it keeps the row's City in mItem and gives static
 * ways to inflate that layout or attach to an already inflated one. The short inflate and bind
 * overloads pass DataBindingUtil's default component on to the deprecated overloads, which hand
 * R.layout.item_city to ViewDataBinding. setItem is left to a subclass, which writes the views.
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
import com.gartatra.tickets.data.bean.City;

/**
 * Binding for item_city; its single variable is the City of the row.
 */
public abstract class ItemCityBinding extends ViewDataBinding {
  /**
   * Bindable lets listeners on the binding hear changes of item; ItemCityBindingImpl notifies them
   * under id 1 in setItem.
   */
  @Bindable
  protected City mItem;

  public ItemCityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A null city shows an empty name.
   */
  public abstract void setItem(@Nullable City item);

  @Nullable
  public City getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a item_city layout.
   */
  public static ItemCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemCityBinding>inflateInternal(inflater, R.layout.item_city, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row is not attached and the layout parameters on its root
    // element are not resolved against a parent.
    return ViewDataBinding.<ItemCityBinding>inflateInternal(inflater, R.layout.item_city, null, false, component);
  }

  @Deprecated
  public static ItemCityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCityBinding)bind(component, view, R.layout.item_city);
  }
}
