/*
 * Concrete binding for layout_top_title. The constructor walks the root's tree once via
 * mapBindings, filling a three-slot array from the id table, passes slots 2 and 1 to the parent,
 * and keeps slot 0, the root LinearLayout, in its own field. With no variables or observed fields,
 * the dirty flag only marks that a rebind was requested; executeBindings clears it without
 * touching any view.
 */
package com.caltavia.aegis.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.caltavia.aegis.android.R;

public class LayoutTopTitleBindingImpl extends LayoutTopTitleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot numbers start at 1 because slot 0 of the mapped array is the root.
    sViewsWithIds.put(R.id.mStatuBar, 1);
    sViewsWithIds.put(R.id.mActionbar, 2);
  }
  /**
   * The base class has no field for the root, so the root LinearLayout is kept here.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LayoutTopTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 3 slots: the root plus mStatuBar and mActionbar.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LayoutTopTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (com.caltavia.aegis.android.widget.ActionBarLayout) bindings[2]
            , (android.view.View) bindings[1]
            );
        // The cast requires the layout's root element to be a LinearLayout; any other root type
        // throws ClassCastException here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the single dirty bit and schedules a rebind, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value, which is already in place when the
                // constructor body runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a rebind is still pending; the lock keeps this read consistent
            // with the writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is treated as accepted and ignored.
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
        synchronized(this) {
            // Taking and zeroing the flags together makes later hasPendingBindings calls return
            // false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
