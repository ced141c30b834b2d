/*
 * Binds the drawer layout's view tree to the typed fields of DrawLayoutBinding. The public
 * constructor has mapBindings walk the inflated tree into a 17-slot array, and sViewsWithIds fixes
 * the slot for each view with an id. The private constructor then passes those slots to the
 * superclass in the order its parameters expect. Nothing is observed and no variables are held, so
 * the only state is mDirtyFlags: the constructor sets it through invalidateAll, and
 * executeBindings clears it under the same lock that hasPendingBindings reads.
 */
package com.caltavia.aegis.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.caltavia.aegis.android.R;

public class DrawLayoutBindingImpl extends DrawLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number must be unique and below the size 17 given to mapBindings; slot 0 is
        // kept for the root LinearLayout, so id entries start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mIvDrawClose, 1);
        sViewsWithIds.put(R.id.mTvPhone, 2);
        sViewsWithIds.put(R.id.mTvRunState, 3);
        sViewsWithIds.put(R.id.mLlReason, 4);
        sViewsWithIds.put(R.id.mTvReason, 5);
        sViewsWithIds.put(R.id.mIvArrow, 6);
        sViewsWithIds.put(R.id.mRecyclerView, 7);
        sViewsWithIds.put(R.id.mViewStop2, 8);
        sViewsWithIds.put(R.id.mSwitch, 9);
        sViewsWithIds.put(R.id.mLlPush, 10);
        sViewsWithIds.put(R.id.mRelFeedback, 11);
        sViewsWithIds.put(R.id.mRelMsg, 12);
        sViewsWithIds.put(R.id.mLlAbout, 13);
        sViewsWithIds.put(R.id.mLlMaxVersion, 14);
        sViewsWithIds.put(R.id.mTvMaxVersion, 15);
        sViewsWithIds.put(R.id.mLlLogout, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DrawLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 17 is one root slot plus the 16 id entries listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DrawLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not the slot order; for example,
        // mIvArrow is the first argument but comes from bindings[6], because R.id.mIvArrow was put
        // at slot 6. The 0 is the count of observed local fields, which matches the empty
        // onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.Switch) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root was inflated with so it is not read as a binding tag later;
        // setRootTag then stores this binding on the root view so that bind lookups can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, as the flag mapping at the end records; any nonzero value
                // counts as a pending rebind.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later rather than running it at once.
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
        // Returns true for any variable id without storing anything, since this binding holds no
        // variables.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // There are no observed fields, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resets the flags under the lock that invalidateAll and hasPendingBindings use, so
            // hasPendingBindings reports false until the next invalidateAll; no view values are
            // written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
