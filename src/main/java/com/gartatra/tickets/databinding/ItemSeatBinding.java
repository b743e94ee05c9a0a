/*
 * Binds the item_seat layout to a Seat value and exposes the layout's QMUIRoundButton as btnOrder
 * for direct use. A subclass supplies the button through the constructor and implements setItem,
 * while getItem returns the stored Seat. The inflate and bind overloads without a component
 * forward DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads pass
 * R.layout.item_seat to ViewDataBinding.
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
import com.gartatra.tickets.data.bean.Seat;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class ItemSeatBinding extends ViewDataBinding {
  /**
   * Button from the layout, assigned once in the constructor and kept final.
   */
  @NonNull
  public final QMUIRoundButton btnOrder;

  /**
   * Seat shown by the row; null until setItem runs.
   */
  @Bindable
  protected Seat mItem;

  public ItemSeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOrder = btnOrder;
  }

  public abstract void setItem(@Nullable Seat item);

  @Nullable
  public Seat getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true inserts the view into root, while false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSeatBinding>inflateInternal(inflater, R.layout.item_seat, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSeatBinding>inflateInternal(inflater, R.layout.item_seat, null, false, component);
  }

  @Deprecated
  public static ItemSeatBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes view is the root of an item_seat layout, because bind looks the binding up by that
    // layout id.
    return (ItemSeatBinding)bind(component, view, R.layout.item_seat);
  }
}
