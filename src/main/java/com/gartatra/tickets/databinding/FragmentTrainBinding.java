/*
 * Declares the typed view handles and the two bindable variables of the fragment_train layout,
 * plus static entry points that either inflate the layout or bind a root that already exists. The
 * short inflate and bind overloads add the default binding component and go through the deprecated
 * overloads, which pass the layout id to ViewDataBinding so the concrete binding is built and its
 * views are mapped. The constructor stores each view once, so code reads views through these final
 * fields and not by looking them up again.
 */
package com.gartatra.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartatra.tickets.R;
import com.gartatra.tickets.module.train.TrainFragment;
import com.gartatra.tickets.module.train.TrainViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for fragment_train: the route header, the date tabs, the train list, its empty state
 * and the native ad container are exposed for TrainFragment.
 */
public abstract class FragmentTrainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTrainBack;

  @NonNull
  public final ImageView ivTrainCalendar;

  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final RecyclerView rvTrain;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCityLeft;

  @NonNull
  public final TextView tvCityRight;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Written only by the concrete setPage; getPage returns this field directly, so it shows the
   * last value set even before the bindings have run.
   */
  @Bindable
  protected TrainFragment mPage;

  /**
   * Stored by the concrete setViewModel without marking anything dirty, so changing it never
   * causes a rebind.
   */
  @Bindable
  protected TrainViewModel mViewModel;

  /**
   * Called by the concrete binding with views it has already mapped from the inflated tree; the
   * local field count is how many observable values that subclass watches.
   */
  public FragmentTrainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTrainBack, ImageView ivTrainCalendar, FrameLayout nativeAdView,
      RecyclerView rvTrain, TabLayout tabLayout, TextView tvCityLeft, TextView tvCityRight,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTrainBack = ivTrainBack;
    this.ivTrainCalendar = ivTrainCalendar;
    this.nativeAdView = nativeAdView;
    this.rvTrain = rvTrain;
    this.tabLayout = tabLayout;
    this.tvCityLeft = tvCityLeft;
    this.tvCityRight = tvCityRight;
    this.tvEmpty = tvEmpty;
  }

  /**
   * Sets the fragment on the back and calendar listeners; null leaves the views without
   * listeners.
   */
  public abstract void setPage(@Nullable TrainFragment page);

  @Nullable
  public TrainFragment getPage() {
    return mPage;
  }

  /**
   * Held for the page; no view reads it.
   */
  public abstract void setViewModel(@Nullable TrainViewModel viewModel);

  @Nullable
  public TrainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root, but the binding still
    // belongs to the layout's own root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTrainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is neither attached nor sized by a parent's layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of fragment_train.
   */
  public static FragmentTrainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_train and returns its binding.
    return ViewDataBinding.<FragmentTrainBinding>inflateInternal(inflater, R.layout.fragment_train, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the root detached, so the caller must add it to a
    // container itself.
    return ViewDataBinding.<FragmentTrainBinding>inflateInternal(inflater, R.layout.fragment_train, null, false, component);
  }

  @Deprecated
  public static FragmentTrainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the fragment_train layout id.
    return (FragmentTrainBinding)bind(component, view, R.layout.fragment_train);
  }
}
