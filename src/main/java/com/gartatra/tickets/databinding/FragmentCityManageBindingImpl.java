package com.gartatra.tickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartatra.tickets.R;

/**
 * Concrete binding for fragment_city_manage: views 1 and 2 carry the page's back and add-city
 * listeners, and view 3, the city list, is found by id.
 */
public class FragmentCityManageBindingImpl extends FragmentCityManageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The list has an id and no binding, so it is looked up by id.
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the list is looked up by id. Views 1 and 2 are bound to listeners, so mapBindings
        // finds them by their binding tags.
        sViewsWithIds.put(R.id.rv_w_city, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // Created once per binding; setPage only gives them the new fragment.
    @Nullable
    private CityManageCloseListener mPageCloseListener;
    @Nullable
    private AddCityClickListener mPageAddCityListener;

    /**
     * mapBindings fills four entries, with the root at index 0.
     */
    public FragmentCityManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views: the root, two bound buttons and the list found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCityManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags once the views have been found, freeing the view tag.
        this.ivCityManageBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddCity.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which applies the listeners for whatever page is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "all" flag and 0x1 is page. Both fall inside the 0x3 mask checked in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
        // A false result tells the caller the id is not a variable of this layout.
        boolean variableSet = true;
        // Ids 3 and 6 are page and viewModel; any other id returns false.
        if (3 == variableId) {
            setPage((com.gartatra.tickets.module.weather.CityManageFragment) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.gartatra.tickets.module.weather.CityManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.gartatra.tickets.module.weather.CityManageFragment Page) {
        // The fragment is stored first so the next pass reads it. The page flag is then set,
        // observers are told of property 3, and a rebind is scheduled. The listeners change only
        // when that pass runs.
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.gartatra.tickets.module.weather.CityManageViewModel ViewModel) {
        // No view reads the view model, so it is only stored.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mPage is read once, after the flags are cleared. A setPage during this pass sets the
        // flag again and schedules another pass.
        com.gartatra.tickets.module.weather.CityManageFragment page = mPage;
        CityManageCloseListener pageCloseListener = null;
        AddCityClickListener pageAddCityListener = null;

        // Mask 0x3 is page (0x1) together with all (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // A null page leaves both listeners null, which clears them from the views.
                if (page != null) {
                    // read page::close
                    pageCloseListener = ((mPageCloseListener == null) ? (mPageCloseListener = new CityManageCloseListener()) : mPageCloseListener);
                    // The same listener instance is kept across passes. Only its fragment is
                    // replaced, so the view keeps one listener object.
                    pageCloseListener.setFragment(page);
                    // read page::addCity
                    pageAddCityListener = ((mPageAddCityListener == null) ? (mPageAddCityListener = new AddCityClickListener()) : mPageAddCityListener);
                    pageAddCityListener.setFragment(page);
                }
        }
        // Both listeners are set in one step, so the back and add-city buttons always point at the
        // same page.
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null removes any earlier listener.
            this.ivCityManageBack.setOnClickListener(pageCloseListener);
            this.tvAddCity.setOnClickListener(pageAddCityListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): null
    flag mapping end*/
}
