/*
 * Maps a root LinearLayout and eight id-tagged views into nine slots and passes them, cast and
 * reordered, to ActivityTalkEditBinding. With no includes and no observed fields, its only state
 * is a single dirty flag guarded by this object's lock. invalidateAll sets the flag and asks for a
 * rebind, and executeBindings clears it.
 */
package com.caltavia.aegis.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityTalkEditBindingImpl extends ActivityTalkEditBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 8; slot 0 is the root, which has no entry in this table.
        sViewsWithIds.put(com.caltavia.aegis.android.R.id.mRelBack, 1);
        sViewsWithIds.put(com.caltavia.aegis.android.R.id.mTvTitle, 2);
        sViewsWithIds.put(com.caltavia.aegis.android.R.id.mTvSave, 3);
        sViewsWithIds.put(com.caltavia.aegis.android.R.id.mEtTalkContent, 4);
        sViewsWithIds.put(com.caltavia.aegis.android.R.id.mRecyclerView, 5);
        sViewsWithIds.put(com.caltavia.aegis.android.R.id.mLlVoice, 6);
        sViewsWithIds.put(com.caltavia.aegis.android.R.id.mAudioPlay, 7);
        sViewsWithIds.put(com.caltavia.aegis.android.R.id.mTvLongRecord, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTalkEditBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of nine is the eight ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityTalkEditBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, mAudioPlay, the first view parameter, comes from slot 7 because
        // R.id.mAudioPlay is mapped to 7 above.
        super(bindingComponent, root, 0
            , (com.caltavia.aegis.android.widget.AudioPlayWidget) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.caltavia.aegis.android.widget.TouchTextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x1L and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag, so hasPendingBindings is true until executeBindings
                // resets it to 0.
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
        // Nothing is stored, and every variableId returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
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
