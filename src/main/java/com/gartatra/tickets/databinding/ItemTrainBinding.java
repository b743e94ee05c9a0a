/*
 * Binds the item_train layout to a Train value held in mItem, with setItem left to a subclass. The
 * static helpers either inflate a new item_train view or bind an existing one. Those without a
 * component pass DataBindingUtil.getDefaultComponent() to the component-taking overloads, which
 * call ViewDataBinding with R.layout.item_train.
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
import com.gartatra.tickets.data.bean.Train;

public abstract class ItemTrainBinding extends ViewDataBinding {
  /**
   * Train shown by the row; getItem returns it unchanged, or null before setItem is called.
   */
  @Bindable
  protected Train mItem;

  public ItemTrainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Train item);

  @Nullable
  public Train getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTrainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTrainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTrainBinding bind(@NonNull View view) {
    // view must be the root of an item_train layout, because bind looks the binding up by that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTrainBinding>inflateInternal(inflater, R.layout.item_train, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTrainBinding>inflateInternal(inflater, R.layout.item_train, null, false, component);
  }

  @Deprecated
  public static ItemTrainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTrainBinding)bind(component, view, R.layout.item_train);
  }
}
