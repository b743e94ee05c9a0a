/*
 * Gives typed access to the back icon, the saved-city list and the add-city text of
 * fragment_city_manage, and keeps two bindable variables: the city-management fragment and its
 * view model. The caller inflates or binds through the static methods, then calls setPage. The
 * concrete subclass turns that fragment into click listeners on its next binding pass, while
 * setViewModel only keeps a reference for getViewModel. Short inflate and bind forms supply
 * DataBindingUtil's default component and forward to the forms that take it.
 */
package com.gartatra.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartatra.tickets.R;
import com.gartatra.tickets.module.weather.CityManageFragment;
import com.gartatra.tickets.module.weather.CityManageViewModel;

/**
 * Binding for fragment_city_manage: the back button, the add-city button and the list of saved
 * weather cities.
 */
public abstract class FragmentCityManageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCityManageBack;

  @NonNull
  public final RecyclerView rvWCity;

  @NonNull
  public final TextView tvAddCity;

  /**
   * Written by the subclass's setPage and read during its binding pass; protected so that subclass
   * can reach it.
   */
  @Bindable
  protected CityManageFragment mPage;

  @Bindable
  protected CityManageViewModel mViewModel;

  /**
   * The argument order is icon, list, text, while the subclass finds them at indices 1, 3 and 2 of
   * its bindings array.
   */
  public FragmentCityManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCityManageBack, RecyclerView rvWCity, TextView tvAddCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCityManageBack = ivCityManageBack;
    this.rvWCity = rvWCity;
    this.tvAddCity = tvAddCity;
  }

  /**
   * Sets the fragment on the back and add-city listeners; null leaves the views without
   * listeners.
   */
  public abstract void setPage(@Nullable CityManageFragment page);

  @Nullable
  public CityManageFragment getPage() {
    // Null until setPage is called, or after it is called with null.
    return mPage;
  }

  /**
   * Held for the page; no view reads it.
   */
  public abstract void setViewModel(@Nullable CityManageViewModel viewModel);

  @Nullable
  public CityManageViewModel getViewModel() {
    // Returns the last value given to setViewModel; nothing else writes it.
    return mViewModel;
  }

  @NonNull
  public static FragmentCityManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCityManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of fragment_city_manage.
   */
  public static FragmentCityManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCityManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_city_manage and returns its binding.
    return ViewDataBinding.<FragmentCityManageBinding>inflateInternal(inflater, R.layout.fragment_city_manage, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCityManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the tree detached, so the caller must place getRoot() in a parent itself.
    return ViewDataBinding.<FragmentCityManageBinding>inflateInternal(inflater, R.layout.fragment_city_manage, null, false, component);
  }

  @Deprecated
  public static FragmentCityManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the fragment_city_manage layout id.
    return (FragmentCityManageBinding)bind(component, view, R.layout.fragment_city_manage);
  }
}
