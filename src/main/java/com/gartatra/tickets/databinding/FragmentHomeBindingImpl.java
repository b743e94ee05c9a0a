/*
 * Resolves the fourteen views of fragment_home into an array, casts them into the parent's fields
 * and turns the page variable into six click listeners. setPage and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and, when
 * the page or all bit is set, hands the current fragment to six listener objects kept in fields
 * and installs them on the views. setViewModel sets no bit, so it never causes a pass. After
 * construction, every read and write of mDirtyFlags happens inside synchronized(this).
 */
package com.gartatra.tickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartatra.tickets.R;

/**
 * Concrete binding for fragment_home: view 0 is the root, views 1 to 6 (departure label, swap
 * icon, arrival label, date row, search button, clear text) are joined to the page's listeners,
 * and views 7 to 13 are found by id.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * There are no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each id-only view to its slot. The six bound views are not listed because mapBindings
     * finds them through their layout tags, which the constructor then clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with an id and no binding are looked up by id and stored at these indices.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 13 follow the root at 0 and the six bound views at 1 to 6.
        sViewsWithIds.put(R.id.rl_query, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
        sViewsWithIds.put(R.id.tv_today, 9);
        sViewsWithIds.put(R.id.cb_only_high, 10);
        sViewsWithIds.put(R.id.rv_history, 11);
        sViewsWithIds.put(R.id.native_ad_view, 12);
        // 13 is the highest slot, which is why the array size passed to mapBindings is 14.
        sViewsWithIds.put(R.id.rv_news, 13);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    // Created once per binding; setPage only gives them the new fragment.
    @Nullable
    private SelectDepartureCityClickListener mPageSelectDepartureCityClickListener;
    @Nullable
    private SwapCitiesClickListener mPageSwapCitiesClickListener;
    @Nullable
    private SelectArrivalCityClickListener mPageSelectArrivalCityClickListener;
    @Nullable
    private CalendarDialogClickListener mPageCalendarDialogClickListener;
    @Nullable
    private RewardAdClickListener mPageRewardAdClickListener;
    @Nullable
    private ClearHistoryClickListener mPageClearHistoryClickListener;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen views: the root, six bound views and seven views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the parent expects; a layout whose view types differ would
     * throw ClassCastException here.
     */
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields means the layout watches no observable, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing the binding tags leaves setTag free for other code on these views and the root.
        this.btnSearch.setTag(null);
        this.ivSwap.setTag(null);
        this.llDate.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvArrivalCity.setTag(null);
        this.tvClear.setTag(null);
        this.tvDepartureCity.setTag(null);
        // Tags root with this binding so that a later lookup on the same view finds it.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with just 0x4, so the first pass
        // installs listeners, or null ones while page is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the "all" flag.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction until the first pass, since invalidateAll leaves 0x4 set.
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
            // A value of another type under id 3 makes this cast throw ClassCastException.
            setPage((com.gartatra.tickets.module.home.HomeFragment) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.gartatra.tickets.module.home.HomeViewModel) variable);
        }
        else {
            // False reports that this layout declares no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.gartatra.tickets.module.home.HomeFragment Page) {
        // Stored before the bit is set, so the pass that sees 0x1 reads this fragment.
        this.mPage = Page;
        synchronized(this) {
            // OR keeps pending bits, so 0x4 left by construction becomes 0x5.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding that id 3 changed; the views are updated
        // only by the pass.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.gartatra.tickets.module.home.HomeViewModel ViewModel) {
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
            // Taking and zeroing the bits in one locked step means a setPage arriving during the
            // rest of the pass sets a fresh bit and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once outside the lock, so all six listeners get the same fragment even if setPage
        // runs meanwhile.
        com.gartatra.tickets.module.home.HomeFragment page = mPage;
        SelectDepartureCityClickListener pageSelectDepartureCityClickListener = null;
        SwapCitiesClickListener pageSwapCitiesClickListener = null;
        SelectArrivalCityClickListener pageSelectArrivalCityClickListener = null;
        CalendarDialogClickListener pageCalendarDialogClickListener = null;
        RewardAdClickListener pageRewardAdClickListener = null;
        ClearHistoryClickListener pageClearHistoryClickListener = null;

        // Mask 0x5 is page (0x1) together with all (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // A null page leaves every listener null, which clears them from the views.
                if (page != null) {
                    // read page::departure
                    pageSelectDepartureCityClickListener = ((mPageSelectDepartureCityClickListener == null) ? (mPageSelectDepartureCityClickListener = new SelectDepartureCityClickListener()) : mPageSelectDepartureCityClickListener);
                    pageSelectDepartureCityClickListener.setFragment(page);
                    // read page::swap
                    pageSwapCitiesClickListener = ((mPageSwapCitiesClickListener == null) ? (mPageSwapCitiesClickListener = new SwapCitiesClickListener()) : mPageSwapCitiesClickListener);
                    pageSwapCitiesClickListener.setFragment(page);
                    // read page::arrival
                    pageSelectArrivalCityClickListener = ((mPageSelectArrivalCityClickListener == null) ? (mPageSelectArrivalCityClickListener = new SelectArrivalCityClickListener()) : mPageSelectArrivalCityClickListener);
                    pageSelectArrivalCityClickListener.setFragment(page);
                    // read page::calendar
                    pageCalendarDialogClickListener = ((mPageCalendarDialogClickListener == null) ? (mPageCalendarDialogClickListener = new CalendarDialogClickListener()) : mPageCalendarDialogClickListener);
                    pageCalendarDialogClickListener.setFragment(page);
                    // read page::search
                    pageRewardAdClickListener = ((mPageRewardAdClickListener == null) ? (mPageRewardAdClickListener = new RewardAdClickListener()) : mPageRewardAdClickListener);
                    // The search button gets a RewardAdClickListener built from page::search.
                    pageRewardAdClickListener.setFragment(page);
                    // read page::clearHistory
                    pageClearHistoryClickListener = ((mPageClearHistoryClickListener == null) ? (mPageClearHistoryClickListener = new ClearHistoryClickListener()) : mPageClearHistoryClickListener);
                    pageClearHistoryClickListener.setFragment(page);
                }
        }
        // Same mask as above: dirtyFlags 0x4 or 0x5 rewires all six views, while 0x2 alone matches
        // nothing and leaves them as they are.
        if ((dirtyFlags & 0x5L) != 0) {

            // Passing null here removes any click listener the view had.
            this.btnSearch.setOnClickListener(pageRewardAdClickListener);
            this.ivSwap.setOnClickListener(pageSwapCitiesClickListener);
            this.llDate.setOnClickListener(pageCalendarDialogClickListener);
            this.tvArrivalCity.setOnClickListener(pageSelectArrivalCityClickListener);
            this.tvClear.setOnClickListener(pageClearHistoryClickListener);
            this.tvDepartureCity.setOnClickListener(pageSelectDepartureCityClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
