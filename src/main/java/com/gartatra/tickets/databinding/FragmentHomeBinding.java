/*
 * Gives typed access to thirteen views of fragment_home and keeps two bindable variables: the home
 * fragment and its view model. After creating the binding through a static inflate or bind method,
 * the caller sets the page. The concrete subclass then gives that fragment to the click listeners
 * of six views on its next binding pass, while the view model is only stored for getViewModel. The
 * other seven views get nothing from the binding. The short inflate and bind forms supply
 * DataBindingUtil's default component and forward to the forms that take it explicitly.
 */
package com.gartatra.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartatra.tickets.R;
import com.gartatra.tickets.module.home.HomeFragment;
import com.gartatra.tickets.module.home.HomeViewModel;

/**
 * Binding for fragment_home: the query card (cities, swap, date, high-speed only, search, history
 * and clear), the native ad container and the news list.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * The concrete binding gives this button the listener it builds from page::search.
   */
  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final CheckBox cbOnlyHigh;

  @NonNull
  public final ImageView ivSwap;

  @NonNull
  public final LinearLayout llDate;

  /**
   * The binding sets no listener or value on this frame.
   */
  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final LinearLayout rlQuery;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final TextView tvArrivalCity;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvDepartureCity;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToday;

  /**
   * Written by the subclass's setPage and read once per binding pass; null means the six bound
   * views lose their listeners.
   */
  @Bindable
  protected HomeFragment mPage;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Views arrive in alphabetical field order, not in the subclass's index order; for example,
   * btnSearch sits at index 5 of its bindings array and cbOnlyHigh at 10.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSearch, CheckBox cbOnlyHigh, ImageView ivSwap, LinearLayout llDate,
      FrameLayout nativeAdView, LinearLayout rlQuery, RecyclerView rvHistory, RecyclerView rvNews,
      TextView tvArrivalCity, TextView tvClear, TextView tvDepartureCity, TextView tvTime,
      TextView tvToday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.cbOnlyHigh = cbOnlyHigh;
    this.ivSwap = ivSwap;
    this.llDate = llDate;
    this.nativeAdView = nativeAdView;
    this.rlQuery = rlQuery;
    this.rvHistory = rvHistory;
    this.rvNews = rvNews;
    this.tvArrivalCity = tvArrivalCity;
    this.tvClear = tvClear;
    this.tvDepartureCity = tvDepartureCity;
    this.tvTime = tvTime;
    this.tvToday = tvToday;
  }

  /**
   * Gives the fragment to the listeners of the two city labels, the swap icon, the date row,
   * the search button and the clear text; null leaves those views without listeners.
   */
  public abstract void setPage(@Nullable HomeFragment page);

  @Nullable
  public HomeFragment getPage() {
    // Null until setPage is called, or after it is called with null.
    return mPage;
  }

  /**
   * Only stored: no view of the layout reads the view model.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_home layout.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the tree detached, so the caller must place getRoot() in a parent itself.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_home, since the layout id picks
    // the binding class.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
