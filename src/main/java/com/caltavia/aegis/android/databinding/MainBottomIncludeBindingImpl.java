/*
 * Concrete binding for main_bottom_include. Its constructor runs mapBindings once over the root's
 * tree, using the static table to put each of 35 id-bearing views into its own slot of a 36-slot
 * array with the root in slot 0, then casts each slot and passes it to the parent in alphabetical
 * field order. There are no variables or observed fields, so the dirty-flag cycle only records a
 * pending rebind and executeBindings clears it without updating any view.
 */
package com.caltavia.aegis.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.caltavia.aegis.android.R;

public class MainBottomIncludeBindingImpl extends MainBottomIncludeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot numbers run from 1 to 35 in the order of this table; slot 0 is reserved for the root,
    // and every number must be unique or two views would share a slot.
    sViewsWithIds.put(R.id.fl_title, 1);
    sViewsWithIds.put(R.id.mRelMenu, 2);
    sViewsWithIds.put(R.id.mTvRedTip, 3);
    sViewsWithIds.put(R.id.mLlMode, 4);
    sViewsWithIds.put(R.id.mSwitchMode, 5);
    sViewsWithIds.put(R.id.mScrollView, 6);
    sViewsWithIds.put(R.id.mLayTop, 7);
    sViewsWithIds.put(R.id.mTvMsgTip, 8);
    sViewsWithIds.put(R.id.mTvHi, 9);
    sViewsWithIds.put(R.id.mTvTipsCenter, 10);
    sViewsWithIds.put(R.id.mIvTips, 11);
    sViewsWithIds.put(R.id.mTvOpen, 12);
    sViewsWithIds.put(R.id.viewLine, 13);
    sViewsWithIds.put(R.id.mIvGif, 14);
    sViewsWithIds.put(R.id.mLayCard, 15);
    sViewsWithIds.put(R.id.mRelReceiver, 16);
    sViewsWithIds.put(R.id.ivReceiver, 17);
    sViewsWithIds.put(R.id.mIvReceiverClose, 18);
    sViewsWithIds.put(R.id.mLayBottom, 19);
    sViewsWithIds.put(R.id.mLayContactLog, 20);
    sViewsWithIds.put(R.id.iv_log, 21);
    sViewsWithIds.put(R.id.tv_log, 22);
    sViewsWithIds.put(R.id.tv_log2, 23);
    sViewsWithIds.put(R.id.mTvReadCount, 24);
    sViewsWithIds.put(R.id.mLayChannel, 25);
    sViewsWithIds.put(R.id.mLayBlack, 26);
    sViewsWithIds.put(R.id.mLayWhite, 27);
    sViewsWithIds.put(R.id.mTvLastSyncTime, 28);
    sViewsWithIds.put(R.id.mTvMore, 29);
    sViewsWithIds.put(R.id.viewBottom, 30);
    sViewsWithIds.put(R.id.mRelPlay, 31);
    sViewsWithIds.put(R.id.mIvMainPlay, 32);
    sViewsWithIds.put(R.id.mIvMainHead, 33);
    sViewsWithIds.put(R.id.mTvAssName, 34);
    sViewsWithIds.put(R.id.mTvAssDesc, 35);
  }

  public MainBottomIncludeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 36 is the array size: 35 ids plus the root in slot 0. Adding an id means raising this
      // count and extending the table.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
  }
  private MainBottomIncludeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Each cast picks a slot by table number, e.g. slot 1 holds the fl_title view and becomes
      // flTitle, the first argument, and slot 21 holds iv_log and becomes ivLog, the second. A
      // slot whose view has a different type throws ClassCastException here.
      super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (pl.droidsonroids.gif.GifImageView) bindings[14]
            , (com.caltavia.aegis.android.widget.RoundedImageView) bindings[33]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.Switch) bindings[5]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[13]
            );
        // relRoot is slot 0, the root. Its mapping tag is cleared before setRootTag stores this
        // binding on the root.
        this.relRoot.setTag(null);
        setRootTag(root);
        // Leaves the binding with its one dirty bit set and a rebind scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; it replaces the all-ones initial value set before the
                // constructor body ran.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is pending; the lock matches the writes in invalidateAll and
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as set and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because the observed-field count passed to the base is 0, so
        // every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock makes hasPendingBindings return false afterwards
            // until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
