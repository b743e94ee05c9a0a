/*
 * Gives typed access to the five row layouts of fragment_mine and keeps one bindable variable, the
 * mine fragment, which getPage returns. The static inflate and bind methods create the binding for
 * this layout. The short forms fill in DataBindingUtil's default component and forward to the
 * deprecated forms that take it explicitly. Storing the page and wiring the rows is left to the
 * concrete subclass's setPage.
 */
package com.gartatra.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartatra.tickets.R;
import com.gartatra.tickets.module.main.MineFragment;

/**
 * Binding for fragment_mine: the five rows (version, user agreement, privacy policy, feedback,
 * contact e-mail) are exposed so that they can be clicked from code.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mineAgreement;

  @NonNull
  public final LinearLayout mineEmail;

  @NonNull
  public final LinearLayout mineFeedback;

  @NonNull
  public final LinearLayout minePrivacy;

  @NonNull
  public final LinearLayout mineVersion;

  /**
   * Null until setPage is called; protected so the implementing subclass can store into it.
   */
  @Bindable
  protected MineFragment mPage;

  /**
   * Rows arrive in alphabetical order of field name (agreement, email, feedback, privacy,
   * version), which need not match the order a subclass finds them in.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mineAgreement, LinearLayout mineEmail, LinearLayout mineFeedback,
      LinearLayout minePrivacy, LinearLayout mineVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineAgreement = mineAgreement;
    this.mineEmail = mineEmail;
    this.mineFeedback = mineFeedback;
    this.minePrivacy = minePrivacy;
    this.mineVersion = mineVersion;
  }

  /**
   * Gives the fragment to the five rows' listeners; null leaves the rows without listeners.
   */
  public abstract void setPage(@Nullable MineFragment page);

  @Nullable
  public MineFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout parameters for the new tree's top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_mine layout.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the tree detached, so the caller must place getRoot() in a parent itself.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_mine.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
