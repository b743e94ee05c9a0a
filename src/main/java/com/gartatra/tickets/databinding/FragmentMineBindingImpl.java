/*
 * Connects the five rows of the "mine" page to click listeners built from a MineFragment. setPage
 * stores the fragment, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2
 * instead. executeBindings later takes and clears the flags under the lock, creates or reuses one
 * listener per row, hands each the fragment and sets it on its row. No observable is registered,
 * so changes only arrive through setPage or invalidateAll.
 */
package com.gartatra.tickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for fragment_mine: view 0 is the root and views 1 to 5 are the rows (version,
 * user agreement, privacy policy, feedback, contact e-mail) joined to the page's listeners.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Every exposed row is bound, so none is looked up by id.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // Created once per binding; setPage only gives them the new fragment.
    @Nullable
    private VersionClickListener mPageVersionClickListener;
    @Nullable
    private UserAgreementClickListener mPageUserAgreementClickListener;
    @Nullable
    private PrivacyPolicyClickListener mPagePrivacyPolicyClickListener;
    @Nullable
    private FeedbackClickListener mPageFeedbackClickListener;
    @Nullable
    private EmailCopyClickListener mPageEmailCopyClickListener;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views: the root and the five bound rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The rows go to the base constructor in its own parameter order, so the indices run 2, 5,
        // 4, 3, 1 rather than in sequence; the 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags held the binding markers that mapBindings used to find the views; clearing them
        // leaves the tags free for app code.
        this.mboundView0.setTag(null);
        this.mineAgreement.setTag(null);
        this.mineEmail.setTag(null);
        this.mineFeedback.setTag(null);
        this.minePrivacy.setTag(null);
        this.mineVersion.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding on the same view returns
        // it.
        setRootTag(root);
        // Every listener is set on the first pass even if setPage is never called; with a null
        // page that means all five are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, since the all bit alone already covers the page
                // bit in every 0x3 check.
                mDirtyFlags = 0x2L;
        }
        // This only schedules executeBindings; the views change on the next pass, not here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a change has not yet reached the views.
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
            setPage((com.gartatra.tickets.module.main.MineFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.gartatra.tickets.module.main.MineFragment Page) {
        // The field is written before the flag is set, so a pass that sees 0x1 also reads the new
        // page.
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells any property-change callbacks on this binding that variable 3 (page) changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as an observed field, so there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setPage that arrives mid-pass sets
            // 0x1 again and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartatra.tickets.module.main.MineFragment page = mPage;
        VersionClickListener pageVersionClickListener = null;
        UserAgreementClickListener pageUserAgreementClickListener = null;
        PrivacyPolicyClickListener pagePrivacyPolicyClickListener = null;
        FeedbackClickListener pageFeedbackClickListener = null;
        EmailCopyClickListener pageEmailCopyClickListener = null;

        // Mask 0x3 is page (0x1) together with all (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // A null page leaves every listener null, which clears them from the rows.
                if (page != null) {
                    // read page::version
                    pageVersionClickListener = ((mPageVersionClickListener == null) ? (mPageVersionClickListener = new VersionClickListener()) : mPageVersionClickListener);
                    // Only the fragment is swapped, so the row keeps the same listener object
                    // across setPage calls.
                    pageVersionClickListener.setFragment(page);
                    // read page::userAgreement
                    pageUserAgreementClickListener = ((mPageUserAgreementClickListener == null) ? (mPageUserAgreementClickListener = new UserAgreementClickListener()) : mPageUserAgreementClickListener);
                    pageUserAgreementClickListener.setFragment(page);
                    // read page::privacyPolicy
                    pagePrivacyPolicyClickListener = ((mPagePrivacyPolicyClickListener == null) ? (mPagePrivacyPolicyClickListener = new PrivacyPolicyClickListener()) : mPagePrivacyPolicyClickListener);
                    pagePrivacyPolicyClickListener.setFragment(page);
                    // read page::feedback
                    pageFeedbackClickListener = ((mPageFeedbackClickListener == null) ? (mPageFeedbackClickListener = new FeedbackClickListener()) : mPageFeedbackClickListener);
                    pageFeedbackClickListener.setFragment(page);
                    // read page::email
                    pageEmailCopyClickListener = ((mPageEmailCopyClickListener == null) ? (mPageEmailCopyClickListener = new EmailCopyClickListener()) : mPageEmailCopyClickListener);
                    pageEmailCopyClickListener.setFragment(page);
                }
        }
        // Uses the same mask as the block above, so the rows are assigned exactly when the
        // listeners were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mineAgreement.setOnClickListener(pageUserAgreementClickListener);
            this.mineEmail.setOnClickListener(pageEmailCopyClickListener);
            this.mineFeedback.setOnClickListener(pageFeedbackClickListener);
            this.minePrivacy.setOnClickListener(pagePrivacyPolicyClickListener);
            this.mineVersion.setOnClickListener(pageVersionClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): null
    flag mapping end*/
}
