/*
 * Concrete binding for the contact layout that keeps its included title binding in step with
 * itself. mapBindings fills three slots (root, include and RecyclerView), and the constructor
 * hands slots 1 and 2 to the parent. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on mInclude. A change reported for the include sets flag 0x1, so
 * this binding rebinds as well.
 */
package com.caltavia.aegis.android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityContactBindingImpl extends ActivityContactBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots. On the root (slot 0), one include tagged layout_top_title goes to slot 1
        // and is inflated from the layout_top_title resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_top_title"},
            new int[] {1},
            new int[] {com.caltavia.aegis.android.R.layout.layout_top_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2, after the root at 0 and the include at 1.
        sViewsWithIds.put(com.caltavia.aegis.android.R.id.mRecylerview, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityContactBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityContactBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included binding at local field id 0, which is the case
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.caltavia.aegis.android.databinding.LayoutTopTitleBinding) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit after flag 0, so it marks a full invalidation apart from an
                // include change.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so its views refresh on the next pass.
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
        // Reports work that is pending in the include even when this binding's own flags are
        // clear.
        if (mInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes the same lifecycle owner as this binding.
        mInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field id 0 is the only one this binding tracks; any other id falls through
                // to false.
                return onChangeMInclude((com.caltavia.aegis.android.databinding.LayoutTopTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMInclude(com.caltavia.aegis.android.databinding.LayoutTopTitleBinding include, int fieldId) {
        // field id 0 stands for all fields of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Setting the flag and returning true tells the base class to request a
                    // rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        // Runs the include's pending bindings as part of this pass; the local flag snapshot is
        // otherwise unused.
        executeBindingsOn(mInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mInclude
    flag mapping end*/
}
