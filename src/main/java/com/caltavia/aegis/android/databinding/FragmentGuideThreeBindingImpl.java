/*
 * Builds the fragment_guide_three binding. It maps each listed id to a fixed slot of a 36-element
 * array, casts each slot to its view type and passes the views to the base constructor. The
 * binding holds no variables or observed fields. Its rebind cycle therefore only sets and clears
 * one dirty-flag word under this object's lock: invalidateAll sets it, hasPendingBindings reads
 * it, and executeBindings clears it.
 */
package com.caltavia.aegis.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.caltavia.aegis.android.R;

public class FragmentGuideThreeBindingImpl extends FragmentGuideThreeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 35 in the order listed, with slot 0 kept for the root
        // RelativeLayout. The 36 given to mapBindings is that root slot plus these 35 entries, so
        // adding an id needs both a new put and a larger count.
        sViewsWithIds.put(R.id.mTvNext, 1);
        sViewsWithIds.put(R.id.mIvBack, 2);
        sViewsWithIds.put(R.id.mTvSkip, 3);
        sViewsWithIds.put(R.id.mLlNoNetwork, 4);
        sViewsWithIds.put(R.id.mTvRefresh, 5);
        sViewsWithIds.put(R.id.mScrollView, 6);
        sViewsWithIds.put(R.id.mLl1, 7);
        sViewsWithIds.put(R.id.mTvName1, 8);
        sViewsWithIds.put(R.id.mAudioPlay1, 9);
        sViewsWithIds.put(R.id.mTvRecord1, 10);
        sViewsWithIds.put(R.id.mLl2, 11);
        sViewsWithIds.put(R.id.mTvName2, 12);
        sViewsWithIds.put(R.id.mAudioPlay2, 13);
        sViewsWithIds.put(R.id.mTvRecord2, 14);
        sViewsWithIds.put(R.id.mLl3, 15);
        sViewsWithIds.put(R.id.mTvName3, 16);
        sViewsWithIds.put(R.id.mAudioPlay3, 17);
        sViewsWithIds.put(R.id.mTvRecord3, 18);
        sViewsWithIds.put(R.id.mTvRecord33, 19);
        sViewsWithIds.put(R.id.mLl4, 20);
        sViewsWithIds.put(R.id.mTvName4, 21);
        sViewsWithIds.put(R.id.mAudioPlay4, 22);
        sViewsWithIds.put(R.id.mTvRecord4, 23);
        sViewsWithIds.put(R.id.mLl5, 24);
        sViewsWithIds.put(R.id.mTvName5, 25);
        sViewsWithIds.put(R.id.mAudioPlay5, 26);
        sViewsWithIds.put(R.id.mTvRecord5, 27);
        sViewsWithIds.put(R.id.mLl6, 28);
        sViewsWithIds.put(R.id.mTvName6, 29);
        sViewsWithIds.put(R.id.mAudioPlay6, 30);
        sViewsWithIds.put(R.id.mTvRecord6, 31);
        sViewsWithIds.put(R.id.mLl7, 32);
        sViewsWithIds.put(R.id.mTvName7, 33);
        sViewsWithIds.put(R.id.mAudioPlay7, 34);
        sViewsWithIds.put(R.id.mTvRecord7, 35);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentGuideThreeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an Object[36], putting each view whose id appears
        // in sViewsWithIds at its slot. sIncludes is null, so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentGuideThreeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order. For example,
        // mTvNext is the 25th argument but comes from slot 1, and mTvRecord33 comes from slot 19
        // as a plain TextView. A slot holding a view of another class fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.caltavia.aegis.android.widget.AudioPlayWidget) bindings[9]
            , (com.caltavia.aegis.android.widget.AudioPlayWidget) bindings[13]
            , (com.caltavia.aegis.android.widget.AudioPlayWidget) bindings[17]
            , (com.caltavia.aegis.android.widget.AudioPlayWidget) bindings[22]
            , (com.caltavia.aegis.android.widget.AudioPlayWidget) bindings[26]
            , (com.caltavia.aegis.android.widget.AudioPlayWidget) bindings[30]
            , (com.caltavia.aegis.android.widget.AudioPlayWidget) bindings[34]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[1]
            , (com.caltavia.aegis.android.widget.TouchTextView) bindings[10]
            , (com.caltavia.aegis.android.widget.TouchTextView) bindings[14]
            , (com.caltavia.aegis.android.widget.TouchTextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.caltavia.aegis.android.widget.TouchTextView) bindings[23]
            , (com.caltavia.aegis.android.widget.TouchTextView) bindings[27]
            , (com.caltavia.aegis.android.widget.TouchTextView) bindings[31]
            , (com.caltavia.aegis.android.widget.TouchTextView) bindings[35]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the tag the root carried for mapping; setRootTag then ties this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1 and queues a first executeBindings. hasPendingBindings is
        // therefore true from construction until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so every rebind request collapses to this one value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read takes the same lock as the writes in invalidateAll and executeBindings, so it
        // sees a flag set on another thread.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and true is returned for every variableId, including one with a
        // null value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields given to the base constructor, no observable is registered, so there
        // is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen in one locked step, so a request made after this point sets
            // the word again. No view is updated afterwards. The field's all-ones initializer runs
            // only after super(...) returns and is replaced by 0x1 in the constructor.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
