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
import com.gartatra.tickets.module.weather.WeatherFragment;
import com.gartatra.tickets.module.weather.WeatherViewModel;

/**
 * Binding for fragment_weather: the current weather of the selected city, its icon, the city
 * manage button, the daily forecast list and the native ad container.
 */
public abstract class FragmentWeatherBinding extends ViewDataBinding {
  /**
   * The nine view fields are final and assigned only in the constructor, from the views the
   * concrete binding maps by index.
   */
  @NonNull
  public final ImageView ivWeatherIcon;

  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final RecyclerView rvDayWeather;

  @NonNull
  public final TextView tvCityManage;

  @NonNull
  public final TextView weatherCity;

  @NonNull
  public final TextView weatherHumidity;

  @NonNull
  public final TextView weatherTemp;

  @NonNull
  public final TextView weatherText;

  @NonNull
  public final TextView weatherWind;

  /**
   * Assigned only by setPage; getPage returns the last value passed, which may be null.
   */
  @Bindable
  protected WeatherFragment mPage;

  @Bindable
  protected WeatherViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the concrete binding tracks;
   * FragmentWeatherBindingImpl passes 3, one for each LiveData it follows.
   */
  public FragmentWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWeatherIcon, FrameLayout nativeAdView, RecyclerView rvDayWeather,
      TextView tvCityManage, TextView weatherCity, TextView weatherHumidity, TextView weatherTemp,
      TextView weatherText, TextView weatherWind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWeatherIcon = ivWeatherIcon;
    this.nativeAdView = nativeAdView;
    this.rvDayWeather = rvDayWeather;
    this.tvCityManage = tvCityManage;
    this.weatherCity = weatherCity;
    this.weatherHumidity = weatherHumidity;
    this.weatherTemp = weatherTemp;
    this.weatherText = weatherText;
    this.weatherWind = weatherWind;
  }

  /**
   * Sets the fragment on the city manage listener; null leaves the button without a
   * listener.
   */
  public abstract void setPage(@Nullable WeatherFragment page);

  @Nullable
  public WeatherFragment getPage() {
    return mPage;
  }

  /**
   * Its cityName, weatherList and weatherIcon are observed while a lifecycle owner is set.
   */
  public abstract void setViewModel(@Nullable WeatherViewModel viewModel);

  @Nullable
  public WeatherViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as inflate(inflater, null, false): the view has no parent.
   */
  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of fragment_weather.
   */
  public static FragmentWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root is only used as
   * the parent for measuring layout params.
   */
  @Deprecated
  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_weather and returns its binding.
    return ViewDataBinding.<FragmentWeatherBinding>inflateInternal(inflater, R.layout.fragment_weather, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned view is not attached to any parent.
    return ViewDataBinding.<FragmentWeatherBinding>inflateInternal(inflater, R.layout.fragment_weather, null, false, component);
  }

  @Deprecated
  public static FragmentWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the fragment_weather layout id.
    return (FragmentWeatherBinding)bind(component, view, R.layout.fragment_weather);
  }
}
