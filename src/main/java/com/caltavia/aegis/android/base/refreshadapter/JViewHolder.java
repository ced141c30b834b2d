/*
 * Row holder that picks up the binding JQuickAdapter stored as a tag on the row's root view.
 */
package com.caltavia.aegis.android.base.refreshadapter;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.caltavia.aegis.android.R;

public class JViewHolder<B extends ViewDataBinding> extends BaseViewHolder {

    public final B binding;

    public JViewHolder(View view) {
        super(view);
        // Null for views inflated without that tag, such as layouts other than JQuickAdapter's
        // main layout.
        binding = (B) view.getTag(R.id.BaseQuickAdapter_databinding_support);
    }
}
