/*
 * Binds the item_history layout to a QueryHistory entry and a click listener. The two @Bindable
 * fields hold these values, and subclasses implement the abstract setters that store them. The
 * getters return whatever was last stored. The static inflate and bind overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the overloads that take one, which
 * hand R.layout.item_history to ViewDataBinding.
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
import com.gartatra.tickets.data.bean.QueryHistory;

public abstract class ItemHistoryBinding extends ViewDataBinding {
  /**
   * Listener for a tap on the row; null until setOnItemClickListener is called.
   */
  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  /**
   * History entry shown by the row; null until setItem stores one.
   */
  @Bindable
  protected QueryHistory mItem;

  public ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setItem(@Nullable QueryHistory item);

  @Nullable
  public QueryHistory getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_history under root; the view is added to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, null, false, component);
  }

  @Deprecated
  public static ItemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_history layout, because bind looks the binding
    // up by that layout id.
    return (ItemHistoryBinding)bind(component, view, R.layout.item_history);
  }
}
