/*
 * Provides typed fields for the three views with ids in item_open_white: an image view, the root
 * relative layout and a content text view. A caller either inflates the layout through an inflate
 * overload or adopts an existing tree through bind. Forms without a component parameter use
 * DataBindingUtil's default component and forward to the form that takes one. The subclass passes
 * the found views to the protected constructor, which keeps them in final fields.
 */
package com.caltavia.aegis.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Holds the views of item_open_white that have ids.
 */
public abstract class ItemOpenWhiteBinding extends ViewDataBinding {
    @NonNull
    public final ImageView item_iv_isCheck;
    @NonNull
    public final RelativeLayout item_rel_bg;
    @NonNull
    public final TextView item_tv_content;
    /**
     * The three views are assigned once here; _localFieldCount is only passed on to
     * ViewDataBinding.
     */
    protected ItemOpenWhiteBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView item_iv_isCheck, RelativeLayout item_rel_bg, TextView item_tv_content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item_iv_isCheck = item_iv_isCheck;
        this.item_rel_bg = item_rel_bg;
        this.item_tv_content = item_tv_content;
    }
    @NonNull
    public static ItemOpenWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards; attachToRoot decides, as in LayoutInflater,
        // whether the tree is added to root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOpenWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves item_open_white to its binding class, so the cast to this type
        // succeeds.
        return (ItemOpenWhiteBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.item_open_white, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOpenWhiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOpenWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Creates the tree detached from any parent; the caller attaches the root view.
        return (ItemOpenWhiteBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.item_open_white, null, false, bindingComponent);
    }
    public static ItemOpenWhiteBinding bind(@NonNull View view) {
        // Wraps views already inflated from item_open_white.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemOpenWhiteBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Calls the inherited static bind with this layout id and narrows the result.
        return (ItemOpenWhiteBinding)bind(bindingComponent, view, com.caltavia.aegis.android.R.layout.item_open_white);
    }
}
