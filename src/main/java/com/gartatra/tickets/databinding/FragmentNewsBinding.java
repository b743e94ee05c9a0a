/*
 * Holds the five views of the news layout and the bound NewsFragment for a generated subclass to
 * fill. The static inflate and bind methods all resolve to inflateInternal or bind with
 * R.layout.fragment_news, which create or find the binding for that layout and cast it to this
 * type.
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

import com.gartatra.tickets.R;
import com.gartatra.tickets.module.home.NewsFragment;

/**
 * Binding for fragment_news: shows the title, image and text of the page's newsLiveData and
 * closes the page from the back icon.
 */
public abstract class FragmentNewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivNewsBack;

  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final TextView tvNewsContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only by the subclass's setPage; getPage returns it as is.
   */
  @Bindable
  protected NewsFragment mPage;

  public FragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ImageView ivNewsBack, FrameLayout nativeAdView, TextView tvNewsContent,
      TextView tvTitle) {
    // _localFieldCount tells the base class how many observables the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivNewsBack = ivNewsBack;
    this.nativeAdView = nativeAdView;
    this.tvNewsContent = tvNewsContent;
    this.tvTitle = tvTitle;
  }

  /**
   * The news is read from page.newsLiveData, which is observed while a lifecycle owner is
   * set.
   */
  public abstract void setPage(@Nullable NewsFragment page);

  @Nullable
  public NewsFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The short overloads pass DataBindingUtil's default component, which is null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout params are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_news layout.
   */
  public static FragmentNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, null, false, component);
  }

  @Deprecated
  public static FragmentNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // This maps an already inflated view instead of inflating a new one.
    return (FragmentNewsBinding)bind(component, view, R.layout.fragment_news);
  }
}
