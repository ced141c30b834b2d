/*
 * Fills the ActivitySceneBinding fields from one walk over a sixteen-slot view tree and keeps the
 * included title binding in step with this one. The static tables say which slot each id or
 * include goes to. The private constructor casts those slots into the parent's parameter order,
 * and invalidateAll starts the first rebind. mDirtyFlags is guarded by this object's lock and
 * records whether the whole layout or only the include needs work. executeBindings clears the
 * flags before running the include's bindings.
 */
package com.caltavia.aegis.android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivitySceneBindingImpl extends ActivitySceneBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: slot 0 holds the root LinearLayout, slot 1 the layout_top_title include,
        // and slots 2 to 15 the id-tagged views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[] {"layout_top_title"},
                        new int[] {1},
                        new int[] {com.caltavia.aegis.android.R.layout.layout_top_title});
        sViewsWithIds = new SparseIntArray();
        // These slot numbers do not follow the order of the parent constructor's parameters; the
        // casts in the private constructor map each slot to its parameter.
        sViewsWithIds.put(com.caltavia.aegis.android.R.id.mRecylerview, 2);
        sViewsWithIds.put(com.caltavia.aegis.android.R.id.mRayOpening, 3);
        sViewsWithIds.put(com.caltavia.aegis.android.R.id.mIvMark1, 4);
        sViewsWithIds.put(com.caltavia.aegis.android.R.id.mTvOpening, 5);
        sViewsWithIds.put(com.caltavia.aegis.android.R.id.mRayCommom, 6);
        sViewsWithIds.put(com.caltavia.aegis.android.R.id.mIvMark2, 7);
        sViewsWithIds.put(com.caltavia.aegis.android.R.id.mTvCommom, 8);
        sViewsWithIds.put(com.caltavia.aegis.android.R.id.mRayRefuse, 9);
        sViewsWithIds.put(com.caltavia.aegis.android.R.id.mIvMark3, 10);
        sViewsWithIds.put(com.caltavia.aegis.android.R.id.mTvRefuse, 11);
        sViewsWithIds.put(com.caltavia.aegis.android.R.id.mTvInfo1, 12);
        sViewsWithIds.put(com.caltavia.aegis.android.R.id.mRayOther, 13);
        sViewsWithIds.put(com.caltavia.aegis.android.R.id.mIvMark4, 14);
        sViewsWithIds.put(com.caltavia.aegis.android.R.id.mTvOther, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySceneBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 16 must cover the highest slot index, which is 15, plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySceneBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the parent's second argument, mIvMark1, comes from slot 4 because
        // R.id.mIvMark1 is put at 4 above. A slot of the wrong type would fail its cast with a
        // ClassCastException.
        super(bindingComponent, root, 1
            , (com.caltavia.aegis.android.databinding.LayoutTopTitleBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 is the root container, kept in a private field because the parent class has none
        // for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already run here, so the all-ones start value of mDirtyFlags is
        // replaced with 0x2L before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2L instead of OR-ing it in drops any pending include flag, because
                // the include is invalidated directly on the next line.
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
        // The include's pending work counts as pending here too.
        if (mInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner gives the title binding the same lifecycle owner as this binding.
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
                // Local field id 0 is the include, reserved by passing a local field count of 1 to
                // the parent constructor. Any other id returns false.
                return onChangeMInclude((com.caltavia.aegis.android.databinding.LayoutTopTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMInclude(com.caltavia.aegis.android.databinding.LayoutTopTitleBinding MInclude, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        // Only fieldId 0 sets flag 0x1L and returns true so that a rebind is
                        // scheduled.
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
            // The swap happens under the lock so that a change flagged after the reset is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This pass runs the include's pending bindings whichever flags were set.
        executeBindingsOn(mInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mInclude
        flag 1 (0x2L): null
    flag mapping end*/
}
