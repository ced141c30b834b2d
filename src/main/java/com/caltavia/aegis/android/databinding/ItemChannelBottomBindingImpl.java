/*
 * Concrete binding for item_channel_bottom that collects its views through mapBindings and binds
 * no variables. Unlike layouts with an unnamed root, this root has an id, so slot 0 of the view
 * array also fills the item_rel_bottom field. After construction the binding is attached to its
 * root and marked dirty. Rebinding only resets the flag word, which is guarded by locking this
 * instance.
 */
package com.caltavia.aegis.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.caltavia.aegis.android.R;

public class ItemChannelBottomBindingImpl extends ItemChannelBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 go to the three child ids; slot 0 stays for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_iv_icon, 1);
        sViewsWithIds.put(R.id.item_tv_label_bottom, 2);
        sViewsWithIds.put(R.id.item_iv_delete, 3);
    }

    public ItemChannelBottomBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 4 covers the root and the three mapped ids, and it has to exist before
        // the chained constructor can pass the views upward.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChannelBottomBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the parent's parameter order: item_iv_delete comes first but is read from
        // bindings[3], and the root at bindings[0] becomes item_rel_bottom.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // The root is already stored in item_rel_bottom, so its tag is cleared through that field
        // rather than a separate root reference.
        this.item_rel_bottom.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and requests a rebind, so the binding starts with a pending pass.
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
        // Every variableId is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so there is no id to match and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The swap to zero happens under the same lock as invalidateAll, so flags set during
            // the swap are not lost.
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
