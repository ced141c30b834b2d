/*
 * Connects a three-slot view tree to the ActivityScenceItemBinding fields. The slots are a root
 * LinearLayout, an included layout_top_title binding and a RecyclerView. The public constructor
 * collects the views into an array, the private one passes slots 1 and 2 to the parent class, and
 * invalidateAll marks work and asks for a rebind. Change state lives in mDirtyFlags, which is read
 * and reset under this object's lock. Invalidation, pending-work checks, the lifecycle owner and
 * each binding pass are all passed on to the included title binding.
 */
package com.caltavia.aegis.android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityScenceItemBindingImpl extends ActivityScenceItemBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size of 3 matches the array size given to mapBindings. The view in slot 0 holds the
        // layout_top_title include, and that include's binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"layout_top_title"},
                        new int[] {1},
                        new int[] {com.caltavia.aegis.android.R.layout.layout_top_title});
        sViewsWithIds = new SparseIntArray();
        // The view with id mRecylerview is found by id and stored in slot 2.
        sViewsWithIds.put(com.caltavia.aegis.android.R.id.mRecylerview, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityScenceItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an Object array indexed by these tables, so the
        // casts in the private constructor depend on the tables and casts staying in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityScenceItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field id 0 for the included title binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.caltavia.aegis.android.databinding.LayoutTopTitleBinding) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to locate the root during mapping.
        this.mboundView0.setTag(null);
        // Tags root with this binding so later lookups on the view return this object.
        setRootTag(root);
        // Field initializers have already run at this point, so the all-ones start value of
        // mDirtyFlags is overwritten with 0x2L before the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, the whole-binding invalidation. The included title binding is
                // invalidated separately on the next line.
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
        // Pending work in the include counts as well, so this returns true while the title binding
        // still has work even if this binding's own flags are clear.
        if (mInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every variableId returns true.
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
            case 0 :
                synchronized(this) {
                        // Only fieldId 0 sets flag 0x1L and schedules a rebind. Other values
                        // return false and request nothing.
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
            // Reading and resetting in one locked step means a change flagged after the reset is
            // kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included title binding's pending bindings as part of this pass.
        executeBindingsOn(mInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mInclude
        flag 1 (0x2L): null
    flag mapping end*/
}
