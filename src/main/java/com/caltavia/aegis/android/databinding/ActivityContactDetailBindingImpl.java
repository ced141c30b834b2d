/*
 * Fills in ActivityContactDetailBinding for the contact detail layout, whose root is a
 * RelativeLayout. A static table assigns 29 view ids to slots 1 to 29, and mapBindings walks the
 * root once to fill a 30-slot array. The private constructor casts each slot to its view type and
 * hands the views to the superclass constructor. No variables or observable fields are bound, so
 * the dirty-flag methods only record whether the first rebind has run.
 */
package com.caltavia.aegis.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.caltavia.aegis.android.R;

public class ActivityContactDetailBindingImpl extends ActivityContactDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here are not the superclass argument order; the constructor below picks
        // each view out of the array by its index.
        sViewsWithIds.put(R.id.mRelBg, 1);
        sViewsWithIds.put(R.id.mRelToolBar, 2);
        sViewsWithIds.put(R.id.mRelBack, 3);
        sViewsWithIds.put(R.id.mIvMenu, 4);
        sViewsWithIds.put(R.id.mTvTel, 5);
        sViewsWithIds.put(R.id.mTvLocation, 6);
        sViewsWithIds.put(R.id.mViewDiver, 7);
        sViewsWithIds.put(R.id.mTvMark, 8);
        sViewsWithIds.put(R.id.mIvEdit, 9);
        sViewsWithIds.put(R.id.mTvCallInfo, 10);
        sViewsWithIds.put(R.id.mTvPlay, 11);
        sViewsWithIds.put(R.id.mRelLeft, 12);
        sViewsWithIds.put(R.id.mRelDetail, 13);
        sViewsWithIds.put(R.id.mRecyclerView, 14);
        sViewsWithIds.put(R.id.mLlDetail, 15);
        sViewsWithIds.put(R.id.mLlBottom3, 16);
        sViewsWithIds.put(R.id.mLlBlack, 17);
        sViewsWithIds.put(R.id.mLlWhite, 18);
        sViewsWithIds.put(R.id.mLlCall, 19);
        sViewsWithIds.put(R.id.mLlCancel, 20);
        sViewsWithIds.put(R.id.mLlCancelBlackOrWhiteList, 21);
        sViewsWithIds.put(R.id.mTvCancelBlackOrWhiteList, 22);
        sViewsWithIds.put(R.id.mLlCall2, 23);
        sViewsWithIds.put(R.id.mRelFocus, 24);
        sViewsWithIds.put(R.id.mRecyclerViewFocus, 25);
        sViewsWithIds.put(R.id.mLlFocus, 26);
        sViewsWithIds.put(R.id.mLlMark, 27);
        sViewsWithIds.put(R.id.viewTran, 28);
        sViewsWithIds.put(R.id.viewBottom, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityContactDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the root in slot 0 plus the 29 table entries. Any id given a slot of 30 or more
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityContactDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts go by slot, not by position: the first argument is slot 9, an ImageView, and
        // slot 5 is cast to ExpandableTextView from this app's widget package. If a view's type
        // changes in the layout, the matching cast must change too, or this constructor throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[18]
            , (android.support.v7.widget.RecyclerView) bindings[14]
            , (android.support.v7.widget.RecyclerView) bindings[25]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (com.caltavia.aegis.android.widget.ExpandableTextView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[28]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared here and then set by setRootTag to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, narrowing it to 0x1
        // and requesting a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Accepts every variable id and value, stores nothing and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is no case, so every change report returns false and marks
        // nothing dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the flags under the lock; with nothing bound, no view is touched.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
