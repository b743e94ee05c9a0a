package com.gartatra.tickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartatra.tickets.R;

/**
 * Concrete binding for fragment_train: view 0 is the root, views 1 and 2 are the back and calendar
 * buttons joined to the page's listeners, and views 3 to 8 are found by id.
 */
public class FragmentTrainBindingImpl extends FragmentTrainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with an id and no binding are looked up by id and stored at these indices.
        sViewsWithIds = new android.util.SparseIntArray();
        // These indices must match the casts in the private constructor; indices 1 and 2 are the
        // bound buttons and are not listed here.
        sViewsWithIds.put(R.id.tv_city_left, 3);
        sViewsWithIds.put(R.id.tv_city_right, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.rv_train, 6);
        sViewsWithIds.put(R.id.tv_empty, 7);
        sViewsWithIds.put(R.id.native_ad_view, 8);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // Created once per binding; setPage only gives them the new fragment.
    @Nullable
    private TrainFragmentCloseListener mPageCloseListener;
    @Nullable
    private TrainCalendarDialogListener mPageCalendarListener;

    public FragmentTrainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine views: the root, two bound buttons and six views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parameter order of the superclass constructor, not the index order: 1
     * back, 2 calendar, 8 ad, 6 list, 5 tabs, 3 and 4 cities, 7 empty.
     */
    private FragmentTrainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Bound views have their tags cleared here, so the tags used to find them are not left on
        // the views.
        this.ivTrainBack.setTag(null);
        this.ivTrainCalendar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding, so bind on the same view finds it.
        setRootTag(root);
        // Schedules the first pass, so listeners are set as soon as a page is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x2 already stands for every binding.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by setPage, counts as pending.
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
            setPage((com.gartatra.tickets.module.train.TrainFragment) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.gartatra.tickets.module.train.TrainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.gartatra.tickets.module.train.TrainFragment Page) {
        // The field is written before the flag is set, so the next pass reads the new page.
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.gartatra.tickets.module.train.TrainViewModel ViewModel) {
        // No view reads the view model, so it is only stored.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a setPage call during this pass marks
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartatra.tickets.module.train.TrainFragment page = mPage;
        TrainFragmentCloseListener pageCloseListener = null;
        TrainCalendarDialogListener pageCalendarListener = null;

        // Mask 0x3 is page (0x1) together with all (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // A null page leaves both listeners null, which clears them from the views.
                if (page != null) {
                    // read page::close
                    pageCloseListener = ((mPageCloseListener == null) ? (mPageCloseListener = new TrainFragmentCloseListener()) : mPageCloseListener);
                    pageCloseListener.setFragment(page);
                    // read page::calendar
                    pageCalendarListener = ((mPageCalendarListener == null) ? (mPageCalendarListener = new TrainCalendarDialogListener()) : mPageCalendarListener);
                    pageCalendarListener.setFragment(page);
                }
        }
        // Runs with null listeners when the page is null, which removes any earlier listeners from
        // both buttons.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivTrainBack.setOnClickListener(pageCloseListener);
            this.ivTrainCalendar.setOnClickListener(pageCalendarListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): null
    flag mapping end*/
}
