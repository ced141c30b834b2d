/*
 * Builds the talk-skill binding, whose root includes a layout_top_title binding next to ten
 * id-bearing views. mapBindings fills twelve slots: the root at 0, the included binding at 1, and
 * the views at 2 to 11. The included binding is the one observed local field. A change reported by
 * it sets dirty bit 0x1 and triggers a rebind, and each pass forwards to it through
 * executeBindingsOn. invalidateAll, hasPendingBindings and setLifecycleOwner also reach into the
 * include, so the two bindings refresh together.
 */
package com.caltavia.aegis.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.caltavia.aegis.android.BR;
import com.caltavia.aegis.android.R;

public class ActivityTalkSkillBindingImpl extends ActivityTalkSkillBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 12 matches the bindings array size. Index 0 names the root as the parent holding the
        // include, whose binding is placed in slot 1 and built from R.layout.layout_top_title.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"layout_top_title"},
            new int[] {1},
            new int[] {R.layout.layout_top_title});
        sViewsWithIds = new SparseIntArray();
        // The plain views take slots 2 to 11 after the root and the include. That makes 12
        // entries, the count given to mapBindings.
        sViewsWithIds.put(R.id.mEdName, 2);
        sViewsWithIds.put(R.id.mEdContent, 3);
        sViewsWithIds.put(R.id.mTvRecord, 4);
        sViewsWithIds.put(R.id.mLayRecoded, 5);
        sViewsWithIds.put(R.id.mApvPlay, 6);
        sViewsWithIds.put(R.id.mIvDelete, 7);
        sViewsWithIds.put(R.id.mLayUseAll, 8);
        sViewsWithIds.put(R.id.mTvState, 9);
        sViewsWithIds.put(R.id.mTvInfo, 10);
        sViewsWithIds.put(R.id.mRecylerview, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTalkSkillBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityTalkSkillBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 registers one observable local field, the included binding handled in
        // onFieldChange. The views are passed in the superclass's parameter order, not slot order:
        // bindings[6] first, then 3, 2, 1, 7, 5, 8, 11, 10, 4 and 9.
        super(bindingComponent, root, 1
            , (com.caltavia.aegis.android.widget.AudioPlayWidget) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (com.caltavia.aegis.android.databinding.LayoutTopTitleBinding) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.caltavia.aegis.android.widget.TouchTextView) bindings[4]
            , (android.widget.RadioButton) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, and invalidateAll schedules the first
        // pass for this binding and the include.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is this binding's own flag and bit 0x1 marks a change in the include.
                // invalidateAll sets only 0x2 and invalidates the include separately on the next
                // line.
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own dirty flags, so it is invalidated directly rather
        // than through this binding's bits.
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
        // Work pending in the include counts as pending here, even when this binding's own flags
        // are zero.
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
        // The included binding is given the same lifecycle owner so both bindings follow one
        // lifecycle.
        mInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding, and any other id falls through to false.
                return onChangeMInclude((com.caltavia.aegis.android.databinding.LayoutTopTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMInclude(com.caltavia.aegis.android.databinding.LayoutTopTitleBinding MInclude, int fieldId) {
        switch (fieldId) {
            // BR._all reports that the whole included binding changed. Setting 0x1 and returning
            // true tells ViewDataBinding to request a rebind. Any other field id returns false,
            // and no rebind follows.
            case BR._all :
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
        // This layout has no expressions of its own, so the pass only runs any pending bindings of
        // the include.
        executeBindingsOn(mInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mInclude
        flag 1 (0x2L): null
    flag mapping end*/
}
