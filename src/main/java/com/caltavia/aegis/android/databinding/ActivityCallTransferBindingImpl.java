/*
 * Binds the call transfer layout. A static table tells mapBindings where each view sits in a
 * five-slot array: slot 0 holds the root, slot 1 the included top-title layout, and slots 2 to 4
 * the text views tagged with ids. The constructor passes these slots to the parent in the parent's
 * own parameter order. Changes are tracked as bits in mDirtyFlags, guarded by a lock on this
 * object. invalidateAll and change callbacks from the include set bits, hasPendingBindings reads
 * them along with the include's state, and executeBindings clears them and rebinds the include.
 */
package com.caltavia.aegis.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.caltavia.aegis.android.BR;
import com.caltavia.aegis.android.R;

public class ActivityCallTransferBindingImpl extends ActivityCallTransferBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits inside root slot 0, is stored in slot 1 and inflates layout_top_title.
        sIncludes.setIncludes(0, 
            new String[] {"layout_top_title"},
            new int[] {1},
            new int[] {com.caltavia.aegis.android.R.layout.layout_top_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTvTel, 2);
        sViewsWithIds.put(R.id.mTvCall, 3);
        sViewsWithIds.put(R.id.mTvSure, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCallTransferBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCallTransferBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which here is only the include. Slots 3, 4
        // and 2 become mTvCall, mTvSure and mTvTel in that order, to match the parent's
        // parameters.
        super(bindingComponent, root, 1
            , (com.caltavia.aegis.android.databinding.LayoutTopTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, one past the include's bit 0x1, so hasPendingBindings sees a
                // non-zero mask until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        mInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMInclude((com.caltavia.aegis.android.databinding.LayoutTopTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMInclude(com.caltavia.aegis.android.databinding.LayoutTopTitleBinding MInclude, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(mInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mInclude
    flag mapping end*/
}
