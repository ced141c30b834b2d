/*
 * Binds activity_feed_back. mapBindings walks the inflated tree and fills eighteen slots: slot 0
 * for the root LinearLayout and 1 to 17 for the views whose ids are listed in sViewsWithIds. The
 * private constructor casts each slot and passes it to the superclass. The layout has no variables
 * and no observed fields, so invalidateAll only sets dirty bit 0x1 and asks for a rebind,
 * hasPendingBindings reports that bit, and executeBindings clears it without touching a view.
 */
package com.caltavia.aegis.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.caltavia.aegis.android.R;

public class ActivityFeedBackBindingImpl extends ActivityFeedBackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run in the order the ids appear in this table, from mRelBack at 1 to
        // mTvCopy at 17. The count of 18 passed to mapBindings is these 17 plus the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mRelBack, 1);
        sViewsWithIds.put(R.id.mTvCommit, 2);
        sViewsWithIds.put(R.id.mRadioGroup, 3);
        sViewsWithIds.put(R.id.mRadioButton1, 4);
        sViewsWithIds.put(R.id.mRadioButton2, 5);
        sViewsWithIds.put(R.id.mRadioButton3, 6);
        sViewsWithIds.put(R.id.mRadioButton4, 7);
        sViewsWithIds.put(R.id.mEtFeed, 8);
        sViewsWithIds.put(R.id.mTvTextCount, 9);
        sViewsWithIds.put(R.id.mIvPic1, 10);
        sViewsWithIds.put(R.id.mRelDelImg1, 11);
        sViewsWithIds.put(R.id.mIvPic2, 12);
        sViewsWithIds.put(R.id.mRelDelImg2, 13);
        sViewsWithIds.put(R.id.mIvPic3, 14);
        sViewsWithIds.put(R.id.mRelDelImg3, 15);
        sViewsWithIds.put(R.id.mEtQQ, 16);
        sViewsWithIds.put(R.id.mTvCopy, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFeedBackBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityFeedBackBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, so the slots are out of sequence:
        // mEtFeed is bindings[8], mEtQQ is bindings[16], and mTvTextCount, passed last, is
        // bindings[9].
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 0x1 and queues the first pass.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the same lock means a concurrent invalidateAll
        // either lands before the read or leaves its bit for the next pass.
        synchronized(this) {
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
