/*
 * Concrete binding for activity_record. It walks the inflated tree once, uses a static table of
 * slot numbers to find each view that has an id, and hands the views to the parent constructor in
 * the order that constructor expects. The layout has no variables, observed fields or included
 * layouts, so the dirty flag only records that a rebind was requested, and executeBindings just
 * clears it. Construction ends by storing the binding on the root view and scheduling the first
 * bind.
 */
package com.caltavia.aegis.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.caltavia.aegis.android.R;

public class ActivityRecordBindingImpl extends ActivityRecordBinding  {

    /**
     * Null because the layout embeds no other layouts, so mapBindings has no included bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root, which has no
        // entry here, so the slots in this table run from 1 to 39.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mTvAssFinish, 1);
        sViewsWithIds.put(R.id.mRelBack, 2);
        sViewsWithIds.put(R.id.mLlAssNoNetwork, 3);
        sViewsWithIds.put(R.id.mTvRefresh, 4);
        sViewsWithIds.put(R.id.mScrollView, 5);
        sViewsWithIds.put(R.id.mRelAssTip, 6);
        sViewsWithIds.put(R.id.mIvAssClose, 7);
        sViewsWithIds.put(R.id.mLl1, 8);
        // Example: R.id.mEtAss1 maps to slot 9, and the private constructor passes bindings[9] as
        // its mEtAss1 argument. If a slot changes here it must change there too, or a view lands
        // in the wrong field or fails its cast.
        sViewsWithIds.put(R.id.mEtAss1, 9);
        sViewsWithIds.put(R.id.mAudioPlay1, 10);
        sViewsWithIds.put(R.id.mTvRecord1, 11);
        sViewsWithIds.put(R.id.mLl2a, 12);
        sViewsWithIds.put(R.id.mEtAss2a, 13);
        sViewsWithIds.put(R.id.mAudioPlay2a, 14);
        sViewsWithIds.put(R.id.mTvRecord2a, 15);
        sViewsWithIds.put(R.id.mLl2b, 16);
        sViewsWithIds.put(R.id.mEtAss2b, 17);
        sViewsWithIds.put(R.id.mAudioPlay2b, 18);
        sViewsWithIds.put(R.id.mTvRecord2b, 19);
        sViewsWithIds.put(R.id.mLl2c, 20);
        sViewsWithIds.put(R.id.mEtAss2c, 21);
        sViewsWithIds.put(R.id.mAudioPlay2c, 22);
        sViewsWithIds.put(R.id.mTvRecord2c, 23);
        sViewsWithIds.put(R.id.mLl2d, 24);
        sViewsWithIds.put(R.id.mEtAss2d, 25);
        sViewsWithIds.put(R.id.mAudioPlay2d, 26);
        sViewsWithIds.put(R.id.mTvRecord2d, 27);
        sViewsWithIds.put(R.id.mLl3, 28);
        sViewsWithIds.put(R.id.mEtAss3, 29);
        sViewsWithIds.put(R.id.mAudioPlay3, 30);
        sViewsWithIds.put(R.id.mTvRecord3, 31);
        sViewsWithIds.put(R.id.mLl4a, 32);
        sViewsWithIds.put(R.id.mEtAss4a, 33);
        sViewsWithIds.put(R.id.mAudioPlay4a, 34);
        sViewsWithIds.put(R.id.mTvRecord4a, 35);
        sViewsWithIds.put(R.id.mLl4b, 36);
        sViewsWithIds.put(R.id.mEtAss4b, 37);
        sViewsWithIds.put(R.id.mAudioPlay4b, 38);
        sViewsWithIds.put(R.id.mTvRecord4b, 39);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityRecordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 40 entries, one for the root plus 39 ids. The count must
        // be one more than the highest slot in the table, or filling slot 39 would run past the
        // end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityRecordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Each cast assumes its slot holds a view of
        // that class, so if a view's type changes in the layout, the mismatch shows up here as a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.caltavia.aegis.android.widget.AudioPlayWidget) bindings[10]
            , (com.caltavia.aegis.android.widget.AudioPlayWidget) bindings[14]
            , (com.caltavia.aegis.android.widget.AudioPlayWidget) bindings[18]
            , (com.caltavia.aegis.android.widget.AudioPlayWidget) bindings[22]
            , (com.caltavia.aegis.android.widget.AudioPlayWidget) bindings[26]
            , (com.caltavia.aegis.android.widget.AudioPlayWidget) bindings[30]
            , (com.caltavia.aegis.android.widget.AudioPlayWidget) bindings[34]
            , (com.caltavia.aegis.android.widget.AudioPlayWidget) bindings[38]
            , (com.caltavia.aegis.android.widget.LastInputEditText) bindings[9]
            , (com.caltavia.aegis.android.widget.LastInputEditText) bindings[13]
            , (com.caltavia.aegis.android.widget.LastInputEditText) bindings[17]
            , (com.caltavia.aegis.android.widget.LastInputEditText) bindings[21]
            , (com.caltavia.aegis.android.widget.LastInputEditText) bindings[25]
            , (com.caltavia.aegis.android.widget.LastInputEditText) bindings[29]
            , (com.caltavia.aegis.android.widget.LastInputEditText) bindings[33]
            , (com.caltavia.aegis.android.widget.LastInputEditText) bindings[37]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (com.caltavia.aegis.android.widget.TouchTextView) bindings[11]
            , (com.caltavia.aegis.android.widget.TouchTextView) bindings[15]
            , (com.caltavia.aegis.android.widget.TouchTextView) bindings[19]
            , (com.caltavia.aegis.android.widget.TouchTextView) bindings[23]
            , (com.caltavia.aegis.android.widget.TouchTextView) bindings[27]
            , (com.caltavia.aegis.android.widget.TouchTextView) bindings[31]
            , (com.caltavia.aegis.android.widget.TouchTextView) bindings[35]
            , (com.caltavia.aegis.android.widget.TouchTextView) bindings[39]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's plain tag now that mapping has read the views into the array.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so even the all-ones starting value becomes the
                // single bit 0x1.
                mDirtyFlags = 0x1L;
        }
        // The library runs the requested rebind later, not synchronously within this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a bind pass is still owed; executeBindings is the only place
            // that clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is held, so nothing is stored; the method returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no fields are observed, so every change report returns false
        // and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and reset under the lock so that a request made during a pass is not
        // lost. With nothing bound in this layout, there is no further work after the reset.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
