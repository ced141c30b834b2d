/*
 * Builds an ActivityGuideBinding from an inflated root. mapBindings returns a thirteen-slot array,
 * with slot 0 for the root LinearLayout and slots 1 to 12 placed by sViewsWithIds, and the private
 * constructor casts each slot into the parent constructor. One dirty flag is the only state:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * clears it, each under the instance lock.
 */
package com.caltavia.aegis.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.caltavia.aegis.android.R;

public class ActivityGuideBindingImpl extends ActivityGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so no include slots are reserved in the array.
        sIncludes = null;
        // The slot numbers here must match the array indexes the private constructor casts. For
        // example, R.id.mIvGif3 goes to slot 10, which becomes the third ImageView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mScrollView, 1);
        sViewsWithIds.put(R.id.mIvGif1, 2);
        sViewsWithIds.put(R.id.mLlOpen, 3);
        sViewsWithIds.put(R.id.mIvGif2, 4);
        sViewsWithIds.put(R.id.mLlScene, 5);
        sViewsWithIds.put(R.id.mRecyclerView, 6);
        sViewsWithIds.put(R.id.mTvOk, 7);
        sViewsWithIds.put(R.id.mRelMyChoose, 8);
        sViewsWithIds.put(R.id.mTvMyChoose, 9);
        sViewsWithIds.put(R.id.mIvGif3, 10);
        sViewsWithIds.put(R.id.mLlEnd, 11);
        sViewsWithIds.put(R.id.mTvFinish, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGuideBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root slot plus the twelve mapped ids, so this count must change whenever
        // sViewsWithIds gains or loses an entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityGuideBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero because nothing observable is tracked, matching the empty
        // switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // By now mapBindings has consumed the root's layout tag, so the tag is cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the root can be resolved back to it later.
        setRootTag(root);
        // Runs after the field initializer set mDirtyFlags to all ones. The flag drops to 0x1 and
        // the first pass is scheduled.
        invalidateAll();
    }

    /**
     * The flag is written inside the lock, and requestRebind is called only after the lock is
     * released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true after construction or invalidateAll, until executeBindings next clears the
     * flag.
     */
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

    /**
     * The snapshot and reset happen together under the lock, so a concurrent invalidateAll is
     * either seen now or left set for the next pass.
     */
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
