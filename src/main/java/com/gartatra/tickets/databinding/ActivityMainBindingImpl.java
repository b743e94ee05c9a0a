package com.gartatra.tickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartatra.tickets.R;

/**
 * Concrete binding for activity_main: view 0 is the root and views 1 to 5 (the fragment container,
 * the radio group and its three tabs) are found by id; nothing is bound.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with an id and no binding are looked up by id and stored at these indices.
        sViewsWithIds = new android.util.SparseIntArray();
        // These indices must match the bindings[] casts in the private constructor. Changing one
        // without the other puts the wrong view in a field.
        sViewsWithIds.put(R.id.attach_layout, 1);
        sViewsWithIds.put(R.id.radio_group, 2);
        sViewsWithIds.put(R.id.radio_1, 3);
        sViewsWithIds.put(R.id.radio_2, 4);
        sViewsWithIds.put(R.id.radio_3, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the view tree and fills an array of six entries, with index 0 holding the
     * root.
     */
    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views: the root and five views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange never has a field
        // to react to.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag that marked the root for lookup leaves the view tag free for other use.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that bind and getBinding on that view find it again.
        setRootTag(root);
        // Schedules the first binding pass. Until it runs, hasPendingBindings stays true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "all" flag. setPage never sets the page flag 0x1, so only this call
                // marks the binding dirty.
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
        boolean variableSet = true;
        // Id 3 is page; any other id returns false.
        if (3 == variableId) {
            setPage((com.gartatra.tickets.module.main.MainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.gartatra.tickets.module.main.MainActivity Page) {
        // No view reads the activity, so it is only stored.
        this.mPage = Page;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are read and cleared under the lock. With nothing bound, the pass only resets
        // them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): null
    flag mapping end*/
}
