/*
 * Concrete binding for layout_audio_play. Its constructor scans the root's tree once with
 * mapBindings, using the static id table to place each view in a four-slot array, and hands the
 * slots to the parent constructor in its argument order. The layout has no variables or observed
 * fields, so the dirty-flag cycle only records that a rebind was requested and clears that record
 * when executeBindings runs, which updates no view.
 */
package com.caltavia.aegis.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.caltavia.aegis.android.R;

public class LayoutAudioPlayBindingImpl extends LayoutAudioPlayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // These numbers are slots in the array mapBindings returns; slot 0 holds the root, so
    // numbering starts at 1.
    sViewsWithIds.put(R.id.mTvRedCircle, 1);
    sViewsWithIds.put(R.id.mIvPlayIcon, 2);
    sViewsWithIds.put(R.id.mTvVoiceTime, 3);
  }

  public LayoutAudioPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 4 is the array size: the root plus the three ids above. sIncludes is null because no
      // included layouts are mapped.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LayoutAudioPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 0 is the observed-field count, matching onFieldChange, whose switch has no cases.
      super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag mapBindings used to find the root, then setRootTag records this binding
        // on the root so later lookups return it.
        this.mRelPlay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used. The field initializer's all-ones value is replaced
                // here during construction, since field initializers run before the constructor
                // body.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is pending; the lock pairs this read with the writes
            // in invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, every id is reported as set and nothing is stored.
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
            // Clearing under the lock makes hasPendingBindings return false until invalidateAll
            // sets the bit again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
