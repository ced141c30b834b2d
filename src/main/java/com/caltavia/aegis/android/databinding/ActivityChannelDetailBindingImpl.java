/*
 * Concrete binding for the channel detail layout. It resolves each view that has an id once into
 * an array and hands the array slots to the parent constructor. It also keeps a dirty-flag word
 * that drives the rebind cycle: invalidateAll sets the flag and asks for a rebind,
 * hasPendingBindings reports it, and executeBindings clears it. This binding has no variables and
 * no observed fields, so clearing the flag is all the binding pass does. The flag is read and
 * written only inside synchronized blocks.
 */
package com.caltavia.aegis.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityChannelDetailBindingImpl extends ActivityChannelDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root,
        // so the ids take slots 1 to 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.caltavia.aegis.android.R.id.mRelBack, 1);
        sViewsWithIds.put(com.caltavia.aegis.android.R.id.mTvTitle, 2);
        sViewsWithIds.put(com.caltavia.aegis.android.R.id.mLlOne, 3);
        sViewsWithIds.put(com.caltavia.aegis.android.R.id.mLlTop, 4);
        sViewsWithIds.put(com.caltavia.aegis.android.R.id.mTvTopTitle, 5);
        sViewsWithIds.put(com.caltavia.aegis.android.R.id.mTvTopDesc, 6);
        sViewsWithIds.put(com.caltavia.aegis.android.R.id.mTvTopTxt, 7);
        sViewsWithIds.put(com.caltavia.aegis.android.R.id.mLlBottom, 8);
        sViewsWithIds.put(com.caltavia.aegis.android.R.id.mTvBottomTitle, 9);
        sViewsWithIds.put(com.caltavia.aegis.android.R.id.mTvBottomDesc, 10);
        sViewsWithIds.put(com.caltavia.aegis.android.R.id.mTvBottomTxt, 11);
        sViewsWithIds.put(com.caltavia.aegis.android.R.id.mLlTwo, 12);
        sViewsWithIds.put(com.caltavia.aegis.android.R.id.mCdFaceTalk, 13);
        sViewsWithIds.put(com.caltavia.aegis.android.R.id.mTvFaceTalk, 14);
        sViewsWithIds.put(com.caltavia.aegis.android.R.id.mTvEndName, 15);
        sViewsWithIds.put(com.caltavia.aegis.android.R.id.mCdEndTalk, 16);
        sViewsWithIds.put(com.caltavia.aegis.android.R.id.mIvAddBlue, 17);
        sViewsWithIds.put(com.caltavia.aegis.android.R.id.mTvEndTalk, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChannelDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root at 0 plus the 18 ids in sViewsWithIds. sIncludes is null, so no
        // included layouts are expanded.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityChannelDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields. The casts pick slots by id, not in table order; for example,
        // mCdEndTalk comes from slot 16 and mCdFaceTalk from slot 13.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.CardView) bindings[16]
            , (android.support.v7.widget.CardView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag now that its views are mapped.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Starts with pending work, so a binding pass is scheduled right away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as set and drops the value, since this binding stores no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (the count is 0), so a change never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags under one lock, so an invalidateAll that runs in between
            // is not lost; with no expressions to evaluate, the snapshot is otherwise unused.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
