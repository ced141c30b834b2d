/*
 * Concrete binding for a view tree whose root is a DrawerLayout holding an included
 * MainBottomIncludeBinding and a NavigationView. The constructor maps the tree into a three-slot
 * array, passes the views to the parent class and marks everything dirty. Dirty state sits in
 * mDirtyFlags under this instance's lock: bit 0x1 records a change reported by the include, and
 * bit 0x2 records a full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on the include, which keeps the two bindings in step.
 */
package com.caltavia.aegis.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.caltavia.aegis.android.BR;
import com.caltavia.aegis.android.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Slot 0, the root, contains the include; the included view goes to slot 1 and is bound
        // with the main_bottom_include layout.
        sIncludes.setIncludes(0,
            new String[] {"main_bottom_include"},
            new int[] {1},
            new int[] {R.layout.main_bottom_include});
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is the top index, which is why both mapBindings and IncludedLayouts are sized 3.
        sViewsWithIds.put(R.id.navView, 2);
    }

    public ActivityMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the include, which
        // onFieldChange routes to onChangeInclude.
        super(bindingComponent, root, 1
            , (android.support.v4.widget.DrawerLayout) bindings[0]
            , (com.caltavia.aegis.android.databinding.MainBottomIncludeBinding) bindings[1]
            , (android.support.design.widget.NavigationView) bindings[2]
            );
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced; nothing is lost, because
                // every rebind runs the include as well.
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts too: mDirtyFlags 0 with a dirty include still returns
        // true.
        if (include.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.caltavia.aegis.android.databinding.MainBottomIncludeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.caltavia.aegis.android.databinding.MainBottomIncludeBinding Include, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized(this) {
                        // OR keeps a pending 0x2; returning true reports that the change was
                        // handled.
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
            // Flags are read and cleared under the lock, so a change that arrives during the
            // rebind sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
