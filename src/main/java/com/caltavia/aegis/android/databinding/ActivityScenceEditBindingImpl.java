/*
 * Concrete binding for activity_scence_edit. mapBindings walks the tree and places the root in
 * slot 0, the included title layout's binding in slot 1, and six views with ids in slots 2 to 7;
 * the constructor then casts each slot into the parent's fields. The dirty flags use bit 0x2 for a
 * full invalidation and bit 0x1 for a change reported by the included binding. Invalidation,
 * pending checks, lifecycle owner and bind passes are all forwarded to that included binding so
 * the two stay in step.
 */
package com.caltavia.aegis.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.caltavia.aegis.android.R;

public class ActivityScenceEditBindingImpl extends ActivityScenceEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 8 to match the bindings array. setIncludes(0, ...) states that the include sits
        // under the view in slot 0, the root, and that its binding goes in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_top_title"},
            new int[] {1},
            new int[] { R.layout.layout_top_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 2 because slot 0 is the root and slot 1 is the include.
        sViewsWithIds.put(R.id.mEdContent, 2);
        sViewsWithIds.put(R.id.mTvRecord, 3);
        sViewsWithIds.put(R.id.mLayRecoded, 4);
        sViewsWithIds.put(R.id.mApvPlay, 5);
        sViewsWithIds.put(R.id.mIvDelete, 6);
        sViewsWithIds.put(R.id.mRecylerview, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityScenceEditBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers the root, the include and six ids, with 7 as the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityScenceEditBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for mInclude, which matches case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.caltavia.aegis.android.widget.AudioPlayWidget) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (com.caltavia.aegis.android.databinding.LayoutTopTitleBinding) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (com.caltavia.aegis.android.widget.TouchTextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation and is kept separate from 0x1, which records
                // changes in the include.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, because this binding's flags do not cover its
        // views.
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
        // Pending work in the included binding also counts as pending here.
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
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included binding follows the same lifecycle.
        mInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMInclude((com.caltavia.aegis.android.databinding.LayoutTopTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole included binding changed and sets bit 0x1; any other field id is
     * ignored and returns false.
     */
    private boolean onChangeMInclude(com.caltavia.aegis.android.databinding.LayoutTopTitleBinding MInclude, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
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
        // Runs the included binding's pending work in the same pass; this binding has nothing of
        // its own to apply.
        executeBindingsOn(mInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
