package com.gartatra.tickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartatra.tickets.R;

/**
 * Concrete binding for fragment_news: view 0 is the root, view 1 the back icon joined to the
 * page's close listener, views 2 to 4 the title, image and text of page.newsLiveData, and view 5
 * the native ad container found by id.
 */
public class FragmentNewsBindingImpl extends FragmentNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with an id and no binding are looked up by id and stored at these indices.
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 5 must match the slot the constructor casts to FrameLayout and stay below the 6
        // passed to mapBindings.
        sViewsWithIds.put(R.id.native_ad_view, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // Created once per binding; setPage only gives it the new fragment.
    @Nullable
    private NewsFragmentCloseListener mPageNewsFragmentCloseListener;

    public FragmentNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views: the root, four bound views and the ad container found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The base constructor order gives icon 3, back 1, ad 5, content 4 and title 2.
     */
    private FragmentNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: local field 0 is page.newsLiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.ivIcon.setTag(null);
        this.ivNewsBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout's tags were needed only so mapBindings could place each view; they are
        // cleared once read.
        this.mboundView0.setTag(null);
        this.tvNewsContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The first pass always runs, so the back icon and the news views are set even before
        // setPage.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the "all" flag.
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
        // Id 3 is page; any other id returns false.
        if (3 == variableId) {
            setPage((com.gartatra.tickets.module.home.NewsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.gartatra.tickets.module.home.NewsFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // 0x2 rebuilds the close listener and reads newsLiveData again from the new page.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because only page.newsLiveData is registered as local field 0.
                return onChangePageNewsLiveData((androidx.lifecycle.MutableLiveData<com.gartatra.tickets.data.bean.News>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePageNewsLiveData(androidx.lifecycle.MutableLiveData<com.gartatra.tickets.data.bean.News> PageNewsLiveData, int fieldId) {
        // A LiveData reports every change as _all (0); it marks the news dirty for the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind.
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
        // mPage is read once, so the listener and the news come from the same fragment.
        com.gartatra.tickets.module.home.NewsFragment page = mPage;
        NewsFragmentCloseListener pageNewsFragmentCloseListener = null;
        androidx.lifecycle.MutableLiveData<com.gartatra.tickets.data.bean.News> pageNewsLiveData = null;
        com.gartatra.tickets.data.bean.News pageNewsLiveDataGetValue = null;
        java.lang.String pageNewsLiveDataTitle = null;
        java.lang.String pageNewsLiveDataContent = null;
        int pageNewsLiveDataImg = 0;

        // Mask 0x7 is page.newsLiveData (0x1), page (0x2) and all (0x4).
        if ((dirtyFlags & 0x7L) != 0) {


            // A news change alone (0x1) keeps the listener; only page or all rebuilds it.
            if ((dirtyFlags & 0x6L) != 0) {

                    // A null page leaves the listener null, which clears it from the back icon.
                    if (page != null) {
                        // read page::close
                        pageNewsFragmentCloseListener = ((mPageNewsFragmentCloseListener == null) ? (mPageNewsFragmentCloseListener = new NewsFragmentCloseListener()) : mPageNewsFragmentCloseListener);
                        pageNewsFragmentCloseListener.setFragment(page);
                    }
            }

                // Read for all three bits, since a news change still needs the current LiveData to
                // fetch its value.
                if (page != null) {
                    // read page.newsLiveData
                    pageNewsLiveData = page.getNewsLiveData();
                }
                // Observes the LiveData (again) so a later value triggers onFieldChange.
                updateLiveDataRegistration(0, pageNewsLiveData);


                if (pageNewsLiveData != null) {
                    // read page.newsLiveData.getValue()
                    pageNewsLiveDataGetValue = pageNewsLiveData.getValue();
                }


                // Without a news the texts are cleared and the image removed.
                if (pageNewsLiveDataGetValue != null) {
                    // read page.newsLiveData.getValue().title
                    pageNewsLiveDataTitle = pageNewsLiveDataGetValue.getTitle();
                    // read page.newsLiveData.getValue().content
                    pageNewsLiveDataContent = pageNewsLiveDataGetValue.getContent();
                    // read page.newsLiveData.getValue().img
                    pageNewsLiveDataImg = pageNewsLiveDataGetValue.getImg();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A news change never touches this listener.
            this.ivNewsBack.setOnClickListener(pageNewsFragmentCloseListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Any of the three bits rewrites image, content and title together, so they never show
            // parts of two different news values.
            this.ivIcon.setImageResource(pageNewsLiveDataImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewsContent, pageNewsLiveDataContent);
            // TextViewBindingAdapter.setText returns early when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, pageNewsLiveDataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page.newsLiveData
        flag 1 (0x2L): page
        flag 2 (0x4L): null
    flag mapping end*/
}
