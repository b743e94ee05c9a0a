package com.gartatra.tickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartatra.tickets.R;

/**
 * Concrete binding for fragment_select_city: view 0 is the root, views 1 to 3 the back icon, the
 * search field and the search/cancel button, view 4 the hot-city and letter block shown while not
 * searching, view 5 the found-city block shown while searching, and views 6 to 10 are found by id.
 */
public class FragmentSelectCityBindingImpl extends FragmentSelectCityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with an id and no binding are looked up by id and stored at these indices.
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 6 to 10 must match the constructor's casts: 6 hot cities, 7 letters, 8 cities, 9
        // tvEmpty and 10 the ad container. All must stay below the 11 passed to mapBindings.
        sViewsWithIds.put(R.id.rv_hot_city, 6);
        sViewsWithIds.put(R.id.rv_letter, 7);
        sViewsWithIds.put(R.id.rv_city, 8);
        sViewsWithIds.put(R.id.tv_empty, 9);
        sViewsWithIds.put(R.id.native_ad_view, 10);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    // variables
    // Created once per binding; setPage only gives them the new fragment.
    @Nullable
    private SelectCityFragmentCloseListener mPageSelectCityFragmentCloseListener;
    @Nullable
    private SelectCitySearchClickListener mPageSelectCitySearchClickListener;

    public FragmentSelectCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven views: the root, five bound views and five views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The base constructor order differs from the indices; for example etCity is 2, ivCityBack 1
     * and tvSearch 3.
     */
    private FragmentSelectCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: local field 0 is viewModel.searching, 1 is viewModel.searchText.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        this.etCity.setTag(null);
        this.ivCityBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout's tags were needed only so mapBindings could place each view; they are
        // cleared once read.
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.core.widget.NestedScrollView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        // The first pass always runs, so with no view model the not-searching block shows and the
        // field is empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the "all" flag.
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        // Ids 3 and 6 are page and viewModel; any other id returns false.
        if (3 == variableId) {
            setPage((com.gartatra.tickets.module.city.SelectCityFragment) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.gartatra.tickets.module.city.SelectCityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.gartatra.tickets.module.city.SelectCityFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // 0x4 redoes only the two listeners. Text and visibility are kept.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.gartatra.tickets.module.city.SelectCityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 reads and registers both LiveData again from the new view model. A null view
            // model unregisters them and gives the not-searching state with an empty field.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts hold because registration 0 is always searching and registration 1 is
                // searchText.
                return onChangeViewModelSearching((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearching(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSearching, int fieldId) {
        // A LiveData reports every change as _all (0).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchText, int fieldId) {
        // 0x2 rewrites only etCity; the visible block and the button text are kept.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartatra.tickets.module.city.SelectCityFragment page = mPage;
        // Each variable is read once, so the whole pass works from one fragment and one view
        // model.
        com.gartatra.tickets.module.city.SelectCityViewModel viewModel = mViewModel;
        SelectCityFragmentCloseListener pageSelectCityFragmentCloseListener = null;
        SelectCitySearchClickListener pageSelectCitySearchClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSearching = null;
        java.lang.Boolean viewModelSearchingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSearchingGetValue = false;
        int viewModelSearchingViewGONEViewVISIBLE = 0;
        int viewModelSearchingViewVISIBLEViewGONE = 0;
        java.lang.String viewModelSearchingTvSearchCancelTvSearchSearch = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;
        java.lang.String viewModelSearchTextGetValue = null;

        // Mask 0x14 is page (0x4) together with all (0x10).
        if ((dirtyFlags & 0x14L) != 0) {



                // A null page leaves both listeners null, which clears them from the views.
                if (page != null) {
                    // read page::close
                    pageSelectCityFragmentCloseListener = ((mPageSelectCityFragmentCloseListener == null) ? (mPageSelectCityFragmentCloseListener = new SelectCityFragmentCloseListener()) : mPageSelectCityFragmentCloseListener);
                    pageSelectCityFragmentCloseListener.setFragment(page);
                    // read page::search
                    pageSelectCitySearchClickListener = ((mPageSelectCitySearchClickListener == null) ? (mPageSelectCitySearchClickListener = new SelectCitySearchClickListener()) : mPageSelectCitySearchClickListener);
                    pageSelectCitySearchClickListener.setFragment(page);
                }
        }
        // Mask 0x1b is searching (0x1), searchText (0x2), viewModel (0x8) and all (0x10).
        if ((dirtyFlags & 0x1bL) != 0) {


            // Mask 0x19 is searching (0x1), viewModel (0x8) and all (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searching
                        viewModelSearching = viewModel.getSearching();
                    }
                    // A null LiveData removes the earlier registration, so an old view model's
                    // changes stop arriving.
                    updateLiveDataRegistration(0, viewModelSearching);


                    if (viewModelSearching != null) {
                        // read viewModel.searching.getValue()
                        viewModelSearchingGetValue = viewModelSearching.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.searching.getValue())
                    // A null value counts as not searching.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSearchingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSearchingGetValue);


                    // read viewModel.searching ? View.GONE : View.VISIBLE
                    viewModelSearchingViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSearchingGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.searching ? View.VISIBLE : View.GONE
                    viewModelSearchingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSearchingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.searching ? cancel : search (the two Chinese labels); the text is the
                    // mode SelectCitySearchClickListener reads.
                    viewModelSearchingTvSearchCancelTvSearchSearch = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSearchingGetValue) ? ("\u53d6\u6d88") : ("\u641c\u7d22"));
            }
            // Mask 0x1a is searchText (0x2), viewModel (0x8) and all (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchText
                        viewModelSearchText = viewModel.getSearchText();
                    }
                    // Registration 1 must stay the String LiveData that onFieldChange casts to.
                    updateLiveDataRegistration(1, viewModelSearchText);


                    if (viewModelSearchText != null) {
                        // read viewModel.searchText.getValue()
                        viewModelSearchTextGetValue = viewModelSearchText.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // Setting searchText (e.g. to "") empties the field; an equal text is left alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCity, viewModelSearchTextGetValue);
        }
        // A change to searching or searchText alone leaves both listeners in place.
        if ((dirtyFlags & 0x14L) != 0) {

            this.ivCityBack.setOnClickListener(pageSelectCityFragmentCloseListener);
            this.tvSearch.setOnClickListener(pageSelectCitySearchClickListener);
        }
        // Both containers come from one boolean, so exactly one is visible. True hides view 4 and
        // shows view 5, and false does the reverse.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView4.setVisibility(viewModelSearchingViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(viewModelSearchingViewVISIBLEViewGONE);
            // The button label changes in the same step as the blocks, so label and visible block
            // always agree.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearch, viewModelSearchingTvSearchCancelTvSearchSearch);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searching
        flag 1 (0x2L): viewModel.searchText
        flag 2 (0x4L): page
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
