/*
 * Declares the typed view handles and the two bindable variables of the fragment_train_detail
 * layout, plus static entry points that inflate it or bind a root that already exists. Unlike the
 * train list, the view model here feeds views: the concrete binding copies its selected train into
 * the station, time, duration and train number texts, while the page supplies the back and
 * calendar clicks. The short inflate and bind overloads add the default component and go through
 * the deprecated ones, which pass the layout id to ViewDataBinding.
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
import com.gartatra.tickets.module.train.TrainDetailFragment;
import com.gartatra.tickets.module.train.TrainDetailViewModel;

/**
 * Binding for fragment_train_detail: the title, the train summary, the date row, the seat list,
 * its empty state and the native ad container are exposed for TrainDetailFragment.
 */
public abstract class FragmentTrainDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDetailBack;

  @NonNull
  public final ImageView ivDetailCalendar;

  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final RecyclerView rvSeat;

  /**
   * Filled from the selected train's costtime by the concrete binding, so text set here directly
   * is overwritten on the next rebind that touches the view model.
   */
  @NonNull
  public final TextView tvCostTime;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEndStation;

  /**
   * Shows the selected train's arrivaltime, not a separately computed end time.
   */
  @NonNull
  public final TextView tvEndTime;

  /**
   * Tapping it runs the same calendar listener as ivDetailCalendar; the binding writes no text
   * into it.
   */
  @NonNull
  public final TextView tvSelectDate;

  @NonNull
  public final TextView tvStartStation;

  /**
   * Shows the selected train's departuretime.
   */
  @NonNull
  public final TextView tvStartTime;

  /**
   * Found only by id; the binding writes no text into it.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrainNo;

  /**
   * Written by the concrete setPage, which also marks the page dirty so the back and calendar
   * listeners are set again on the next rebind.
   */
  @Bindable
  protected TrainDetailFragment mPage;

  /**
   * Read once per rebind; swapping the selected train inside the same view model does not refresh
   * the texts until setViewModel or invalidateAll runs again, because nothing in the train is
   * observed.
   */
  @Bindable
  protected TrainDetailViewModel mViewModel;

  public FragmentTrainDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDetailBack, ImageView ivDetailCalendar, FrameLayout nativeAdView,
      RecyclerView rvSeat, TextView tvCostTime, TextView tvEmpty, TextView tvEndStation,
      TextView tvEndTime, TextView tvSelectDate, TextView tvStartStation, TextView tvStartTime,
      TextView tvTitle, TextView tvTrainNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDetailBack = ivDetailBack;
    this.ivDetailCalendar = ivDetailCalendar;
    this.nativeAdView = nativeAdView;
    this.rvSeat = rvSeat;
    this.tvCostTime = tvCostTime;
    this.tvEmpty = tvEmpty;
    this.tvEndStation = tvEndStation;
    this.tvEndTime = tvEndTime;
    this.tvSelectDate = tvSelectDate;
    this.tvStartStation = tvStartStation;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
    this.tvTrainNo = tvTrainNo;
  }

  /**
   * Sets the fragment on the back and calendar listeners; null leaves the views without
   * listeners.
   */
  public abstract void setPage(@Nullable TrainDetailFragment page);

  @Nullable
  public TrainDetailFragment getPage() {
    return mPage;
  }

  /**
   * The summary shows its selectedTrain; a null view model or train clears the texts.
   */
  public abstract void setViewModel(@Nullable TrainDetailViewModel viewModel);

  @Nullable
  public TrainDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTrainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTrainDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of fragment_train_detail.
   */
  public static FragmentTrainDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTrainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_train_detail and returns its binding.
    return ViewDataBinding.<FragmentTrainDetailBinding>inflateInternal(inflater, R.layout.fragment_train_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTrainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTrainDetailBinding>inflateInternal(inflater, R.layout.fragment_train_detail, null, false, component);
  }

  @Deprecated
  public static FragmentTrainDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the fragment_train_detail layout id.
    return (FragmentTrainDetailBinding)bind(component, view, R.layout.fragment_train_detail);
  }
}
