package com.gartatra.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.gartatra.tickets.module.city.SelectCityFragment;
import com.gartatra.tickets.module.city.SelectCityViewModel;

/**
 * Binding for fragment_select_city: back, search field and search/cancel button, the hot cities
 * and letters shown while not searching, the found cities and their empty state while searching.
 */
public abstract class FragmentSelectCityBinding extends ViewDataBinding {
  /**
   * The binding only writes this field from viewModel.searchText. Typed text is not written back.
   */
  @NonNull
  public final EditText etCity;

  @NonNull
  public final ImageView ivCityBack;

  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final RecyclerView rvCity;

  /**
   * rvHotCity, rvLetter, rvCity and tvEmpty are only found by id. The binding sets only their
   * containers' visibility from viewModel.searching.
   */
  @NonNull
  public final RecyclerView rvHotCity;

  @NonNull
  public final RecyclerView rvLetter;

  @NonNull
  public final TextView tvEmpty;

  /**
   * The text switches with viewModel.searching, so changing either label changes what the search
   * listener sees.
   */
  @NonNull
  public final TextView tvSearch;

  @Bindable
  protected SelectCityFragment mPage;

  /**
   * Read by getViewModel; the subclass's setViewModel writes it and asks for a rebind.
   */
  @Bindable
  protected SelectCityViewModel mViewModel;

  /**
   * FragmentSelectCityBindingImpl passes 2 for _localFieldCount, for searching and searchText.
   */
  public FragmentSelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCity, ImageView ivCityBack, FrameLayout nativeAdView, RecyclerView rvCity,
      RecyclerView rvHotCity, RecyclerView rvLetter, TextView tvEmpty, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCity = etCity;
    this.ivCityBack = ivCityBack;
    this.nativeAdView = nativeAdView;
    this.rvCity = rvCity;
    this.rvHotCity = rvHotCity;
    this.rvLetter = rvLetter;
    this.tvEmpty = tvEmpty;
    this.tvSearch = tvSearch;
  }

  /**
   * Gives the fragment to the back and search listeners; null leaves both views without
   * listeners.
   */
  public abstract void setPage(@Nullable SelectCityFragment page);

  @Nullable
  public SelectCityFragment getPage() {
    return mPage;
  }

  /**
   * viewModel.searching picks the visible block and the button text, viewModel.searchText
   * is the field's text; both are observed while a lifecycle owner is set.
   */
  public abstract void setViewModel(@Nullable SelectCityViewModel viewModel);

  @Nullable
  public SelectCityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSelectCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_select_city layout.
   */
  public static FragmentSelectCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<FragmentSelectCityBinding>inflateInternal(inflater, R.layout.fragment_select_city, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectCityBinding>inflateInternal(inflater, R.layout.fragment_select_city, null, false, component);
  }

  @Deprecated
  public static FragmentSelectCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_select_city.
    return (FragmentSelectCityBinding)bind(component, view, R.layout.fragment_select_city);
  }
}
