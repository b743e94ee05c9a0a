/*
 * Keeps the weather screen in step with its view model and page. Setters and LiveData callbacks
 * only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock and, for each group of views, re-reads and writes values only when one of
 * that group's bits is set. When the view model is replaced, each LiveData getter is called again
 * and updateLiveDataRegistration moves the observer to the new instance, so values posted to the
 * old view model no longer reach these views.
 */
package com.gartatra.tickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartatra.tickets.R;

/**
 * Concrete binding for fragment_weather: the city name, the current weather and its icon follow
 * three LiveData of the view model (local fields 0 to 2), view 2 carries the page's city manage
 * listener, and views 8 and 9 are found by id.
 */
public class FragmentWeatherBindingImpl extends FragmentWeatherBinding {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with an id and no binding are looked up by id and stored at these indices.
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 8 is the forecast list and 9 the ad container, matching the casts in the private
        // constructor.
        sViewsWithIds.put(R.id.rv_day_weather, 8);
        sViewsWithIds.put(R.id.native_ad_view, 9);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // Created once per binding; setPage only gives it the new fragment.
    @Nullable
    private WeatherCityManageClickListener mPageCityManageListener;

    public FragmentWeatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten views: the root, seven bound views and two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed LiveData: viewModel.cityName, viewModel.weatherList and
        // viewModel.weatherIcon.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tags drops the binding markers the layout put on bound views, so they are
        // not read again as binding tags.
        this.ivWeatherIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCityManage.setTag(null);
        this.weatherCity.setTag(null);
        this.weatherHumidity.setTag(null);
        this.weatherTemp.setTag(null);
        this.weatherText.setTag(null);
        this.weatherWind.setTag(null);
        // Stores this binding on the root so a later bind on that view returns it instead of
        // building a new one.
        setRootTag(root);
        // Schedules the first full bind; until it runs, the texts, icon and click listener are
        // unset.
        invalidateAll();
    }

    /**
     * Only bit 0x20 is needed for a full refresh, because every mask tested in executeBindings
     * (0x37, 0x31, 0x32, 0x34, 0x28) contains 0x20.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops any pending bits; nothing is lost because
                // 0x20 already selects every group.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, and again after any setter call or
     * LiveData change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 6 are page and viewModel; any other id returns false.
        if (3 == variableId) {
            setPage((com.gartatra.tickets.module.weather.WeatherFragment) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.gartatra.tickets.module.weather.WeatherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only the page bit 0x8, so the next rebind touches the city manage listener alone.
     */
    @Override
    public void setPage(@Nullable com.gartatra.tickets.module.weather.WeatherFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of property 3 on this binding; the dirty bit, not this call, drives
        // the binding's own views.
        notifyPropertyChanged(3);
        // Schedules the rebind instead of running it, so several setters in a row collapse into
        // one executeBindings.
        super.requestRebind();
    }
    /**
     * Bit 0x10 is part of the masks of all three LiveData groups, so a new view model re-reads and
     * re-registers each of them.
     */
    @Override
    public void setViewModel(@Nullable com.gartatra.tickets.module.weather.WeatherViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Local field ids match the slots passed to updateLiveDataRegistration: 0 cityName, 1
     * weatherList, 2 weatherIcon. Returning true makes the base class request a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCityName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelWeatherList((androidx.lifecycle.MutableLiveData<com.gartatra.tickets.data.bean.Weather>) object, fieldId);
            case 2 :
                return onChangeViewModelWeatherIcon((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        // An unknown local field id marks nothing dirty and causes no rebind.
        return false;
    }
    /**
     * Marks only the city text: a new city name sets 0x1, so the next rebind runs the 0x31 block
     * and leaves the icon and weather texts alone.
     */
    private boolean onChangeViewModelCityName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCityName, int fieldId) {
        // Field id 0 is _all: a new LiveData value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which selects the four weather texts through mask 0x32.
     */
    private boolean onChangeViewModelWeatherList(androidx.lifecycle.MutableLiveData<com.gartatra.tickets.data.bean.Weather> ViewModelWeatherList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which selects the icon through mask 0x34.
     */
    private boolean onChangeViewModelWeatherIcon(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelWeatherIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and clearing the flags under the lock means a change that arrives during this pass
     * sets fresh bits and schedules another rebind, so it is not lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals so the whole pass uses the same page and view
        // model.
        com.gartatra.tickets.module.weather.WeatherFragment page = mPage;
        com.gartatra.tickets.module.weather.WeatherViewModel viewModel = mViewModel;
        WeatherCityManageClickListener pageCityManageListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCityName = null;
        java.lang.String viewModelCityNameGetValue = null;
        androidx.lifecycle.MutableLiveData<com.gartatra.tickets.data.bean.Weather> viewModelWeatherList = null;
        com.gartatra.tickets.data.bean.Weather viewModelWeatherListGetValue = null;
        java.lang.String viewModelWeatherListTemperature = null;
        java.lang.String viewModelWeatherListWeather = null;
        java.lang.String viewModelWeatherListWind = null;
        java.lang.String viewModelWeatherListHumidity = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelWeatherIcon = null;
        java.lang.Integer viewModelWeatherIconGetValue = null;
        // Stays 0 unless the icon group is dirty, and in that case it is never written to the
        // view.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelWeatherIconGetValue = 0;

        // Mask 0x37 is the three LiveData (0x1, 0x2, 0x4), viewModel (0x10) and all (0x20).
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x31 is cityName 0x1 plus viewModel 0x10 plus all 0x20; for example flags 0x10 after
            // setViewModel match this test, 0x32 and 0x34.
            if ((dirtyFlags & 0x31L) != 0) {

                    // With a null view model the LiveData stays null, slot 0 is unregistered and
                    // the city text is set to null.
                    if (viewModel != null) {
                        // read viewModel.cityName
                        viewModelCityName = viewModel.getCityName();
                    }
                    // Observes the current LiveData and drops the one observed before, if any.
                    updateLiveDataRegistration(0, viewModelCityName);


                    if (viewModelCityName != null) {
                        // read viewModel.cityName.getValue()
                        viewModelCityNameGetValue = viewModelCityName.getValue();
                    }
            }
            // 0x32 is weatherList 0x2 plus viewModel and all.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weatherList
                        viewModelWeatherList = viewModel.getWeatherList();
                    }
                    // Slot 1 must stay in step with case 1 in onFieldChange, or weather updates
                    // would mark the wrong group dirty.
                    updateLiveDataRegistration(1, viewModelWeatherList);


                    if (viewModelWeatherList != null) {
                        // read viewModel.weatherList.getValue()
                        viewModelWeatherListGetValue = viewModelWeatherList.getValue();
                    }


                    // Before the first answer the texts stay empty.
                    if (viewModelWeatherListGetValue != null) {
                        // read viewModel.weatherList.getValue().temperature
                        viewModelWeatherListTemperature = viewModelWeatherListGetValue.getTemperature();
                        // read viewModel.weatherList.getValue().weather
                        viewModelWeatherListWeather = viewModelWeatherListGetValue.getWeather();
                        // read viewModel.weatherList.getValue().wind
                        viewModelWeatherListWind = viewModelWeatherListGetValue.getWind();
                        // read viewModel.weatherList.getValue().humidity
                        viewModelWeatherListHumidity = viewModelWeatherListGetValue.getHumidity();
                    }
            }
            // 0x34 is weatherIcon 0x4 plus viewModel and all.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weatherIcon
                        viewModelWeatherIcon = viewModel.getWeatherIcon();
                    }
                    updateLiveDataRegistration(2, viewModelWeatherIcon);


                    if (viewModelWeatherIcon != null) {
                        // read viewModel.weatherIcon.getValue()
                        viewModelWeatherIconGetValue = viewModelWeatherIcon.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.weatherIcon.getValue())
                    // A weather text without an icon posts null, which unboxes to 0 and clears
                    // the image.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelWeatherIconGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWeatherIconGetValue);
            }
        }
        // Mask 0x28 is page (0x8) together with all (0x20).
        if ((dirtyFlags & 0x28L) != 0) {



                // A null page leaves the listener null, which removes the click handler from
                // tvCityManage.
                if (page != null) {
                    // read page::cityManage
                    pageCityManageListener = ((mPageCityManageListener == null) ? (mPageCityManageListener = new WeatherCityManageClickListener()) : mPageCityManageListener);
                    // One listener object is reused for the life of the binding; only its fragment
                    // is replaced, so tvCityManage keeps the same listener instance.
                    pageCityManageListener.setFragment(page);
                }
        }
        // The icon is written whenever its group is dirty, with 0 when the view model, the
        // LiveData or its value is null.
        if ((dirtyFlags & 0x34L) != 0) {

            this.ivWeatherIcon.setImageResource(androidxDatabindingViewDataBindingSafeUnboxViewModelWeatherIconGetValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.tvCityManage.setOnClickListener(pageCityManageListener);
        }
        // Writes use the same masks as the reads, so a view whose group is clean keeps its last
        // value.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weatherCity, viewModelCityNameGetValue);
        }
        // All four texts come from one Weather value; a null value clears every one of them.
        if ((dirtyFlags & 0x32L) != 0) {

            // Humidity, temperature, weather and wind map one to one onto the Weather getters of
            // the same names.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weatherHumidity, viewModelWeatherListHumidity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weatherTemp, viewModelWeatherListTemperature);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weatherText, viewModelWeatherListWeather);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weatherWind, viewModelWeatherListWind);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cityName
        flag 1 (0x2L): viewModel.weatherList
        flag 2 (0x4L): viewModel.weatherIcon
        flag 3 (0x8L): page
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
