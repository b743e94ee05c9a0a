package com.gartatra.tickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartatra.tickets.R;

/**
 * Concrete binding for fragment_train_detail: views 2 to 7 show the view model's selected train,
 * views 1, 8 and 9 carry the page's back and calendar listeners, and views 10 to 13 are found by
 * id.
 */
public class FragmentTrainDetailBindingImpl extends FragmentTrainDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with an id and no binding are looked up by id and stored at these indices.
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views 10 to 13 are listed, and these indices must match the casts in the private
        // constructor.
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.rv_seat, 11);
        sViewsWithIds.put(R.id.tv_empty, 12);
        sViewsWithIds.put(R.id.native_ad_view, 13);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // Created once per binding; setPage only gives them the new fragment.
    @Nullable
    private TrainDetailFragmentCloseListener mPageCloseListener;
    @Nullable
    private TrainDetailCalendarDialogListener mPageCalendarListener;

    public FragmentTrainDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen views: the root, nine bound views and four views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Index map: 1 back, 2 train number, 3 start station, 4 end station, 5 start time, 6 end time,
     * 7 cost time, 8 select date, 9 calendar, 10 title, 11 list, 12 empty, 13 ad.
     */
    private FragmentTrainDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // Bound views have their tags cleared here, so the tags used to find them are not left on
        // the views.
        this.ivDetailBack.setTag(null);
        this.ivDetailCalendar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCostTime.setTag(null);
        this.tvEndStation.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvSelectDate.setTag(null);
        this.tvStartStation.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvTrainNo.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so listeners and texts are set once a page and a view model
        // are given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x4 already stands for every binding.
                mDirtyFlags = 0x4L;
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
            setPage((com.gartatra.tickets.module.train.TrainDetailFragment) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.gartatra.tickets.module.train.TrainDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.gartatra.tickets.module.train.TrainDetailFragment Page) {
        // The field is written before the flag is set, so the next pass reads the new page.
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.gartatra.tickets.module.train.TrainDetailViewModel ViewModel) {
        // The field is written before flag 0x2 is set, so the next pass re-reads selectedTrain.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 6 is the same id that setVariable maps to viewModel.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // selectedTrain is a plain property, so nothing is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter called during this pass marks
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartatra.tickets.module.train.TrainDetailFragment page = mPage;
        com.gartatra.tickets.module.train.TrainDetailViewModel viewModel = mViewModel;
        TrainDetailFragmentCloseListener pageCloseListener = null;
        TrainDetailCalendarDialogListener pageCalendarListener = null;
        // All text values start null, so a null view model or train writes null to every summary
        // text.
        com.gartatra.tickets.data.bean.Train viewModelSelectedTrain = null;
        java.lang.String viewModelSelectedTrainTrainno = null;
        java.lang.String viewModelSelectedTrainStation = null;
        java.lang.String viewModelSelectedTrainEndstation = null;
        java.lang.String viewModelSelectedTrainDeparturetime = null;
        java.lang.String viewModelSelectedTrainArrivaltime = null;
        java.lang.String viewModelSelectedTrainCosttime = null;

        // Mask 0x5 is page (0x1) together with all (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // A null page leaves both listeners null, which clears them from the views.
                if (page != null) {
                    // read page::close
                    pageCloseListener = ((mPageCloseListener == null) ? (mPageCloseListener = new TrainDetailFragmentCloseListener()) : mPageCloseListener);
                    pageCloseListener.setFragment(page);
                    // read page::calendar
                    pageCalendarListener = ((mPageCalendarListener == null) ? (mPageCalendarListener = new TrainDetailCalendarDialogListener()) : mPageCalendarListener);
                    pageCalendarListener.setFragment(page);
                }
        }
        // Mask 0x6 is viewModel (0x2) together with all (0x4). The train is read when the
        // bindings run, after the fragment has stored it in the view model.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null view model leaves the train null, and the texts are then cleared.
                if (viewModel != null) {
                    // read viewModel.selectedTrain
                    viewModelSelectedTrain = viewModel.getSelectedTrain();
                }


                if (viewModelSelectedTrain != null) {
                    // read viewModel.selectedTrain.trainno
                    viewModelSelectedTrainTrainno = viewModelSelectedTrain.getTrainno();
                    // read viewModel.selectedTrain.station
                    viewModelSelectedTrainStation = viewModelSelectedTrain.getStation();
                    // read viewModel.selectedTrain.endstation
                    viewModelSelectedTrainEndstation = viewModelSelectedTrain.getEndstation();
                    // read viewModel.selectedTrain.departuretime
                    viewModelSelectedTrainDeparturetime = viewModelSelectedTrain.getDeparturetime();
                    // read viewModel.selectedTrain.arrivaltime
                    viewModelSelectedTrainArrivaltime = viewModelSelectedTrain.getArrivaltime();
                    // read viewModel.selectedTrain.costtime
                    viewModelSelectedTrainCosttime = viewModelSelectedTrain.getCosttime();
                }
        }
        // Runs with null listeners when the page is null, which removes them from all three views.
        if ((dirtyFlags & 0x5L) != 0) {

            this.ivDetailBack.setOnClickListener(pageCloseListener);
            this.ivDetailCalendar.setOnClickListener(pageCalendarListener);
            // The date text uses the same listener instance as the calendar icon.
            this.tvSelectDate.setOnClickListener(pageCalendarListener);
        }
        // A train swapped inside the same view model shows only after setViewModel or
        // invalidateAll, because nothing observes it.
        if ((dirtyFlags & 0x6L) != 0) {

            // Field names differ from view names: departuretime feeds tvStartTime, arrivaltime
            // feeds tvEndTime and station feeds tvStartStation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCostTime, viewModelSelectedTrainCosttime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndStation, viewModelSelectedTrainEndstation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, viewModelSelectedTrainArrivaltime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartStation, viewModelSelectedTrainStation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, viewModelSelectedTrainDeparturetime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrainNo, viewModelSelectedTrainTrainno);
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
