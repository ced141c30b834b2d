/*
 * Exposes the four views with ids in item_channel_bottom as public final fields: two image views,
 * the root relative layout and a label text view. There are two ways in: an inflate overload
 * builds a fresh tree, and a bind overload adopts a tree that was already inflated. Overloads
 * without a DataBindingComponent fill in DataBindingUtil's default one and delegate to the variant
 * that takes one. Only that variant calls into the library with this layout's id.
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
 * Holds the views of item_channel_bottom that have ids.
 */
public abstract class ItemChannelBottomBinding extends ViewDataBinding {
    @NonNull
    public final ImageView item_iv_delete;
    @NonNull
    public final ImageView item_iv_icon;
    @NonNull
    public final RelativeLayout item_rel_bottom;
    @NonNull
    public final TextView item_tv_label_bottom;
    /**
     * Each view reference is set exactly once here and never reassigned; _localFieldCount is
     * handed to ViewDataBinding unchanged.
     */
    protected ItemChannelBottomBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView item_iv_delete, ImageView item_iv_icon, RelativeLayout item_rel_bottom, TextView item_tv_label_bottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item_iv_delete = item_iv_delete;
        this.item_iv_icon = item_iv_icon;
        this.item_rel_bottom = item_rel_bottom;
        this.item_tv_label_bottom = item_tv_label_bottom;
    }
    @NonNull
    public static ItemChannelBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; whether the result joins root is decided by
        // attachToRoot, as in LayoutInflater.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChannelBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil looks up the binding class for item_channel_bottom and inflates through
        // it, which is what makes the downcast valid.
        return (ItemChannelBottomBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.item_channel_bottom, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemChannelBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChannelBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, leaving the caller to add the root view
        // somewhere.
        return (ItemChannelBottomBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.item_channel_bottom, null, false, bindingComponent);
    }
    public static ItemChannelBottomBinding bind(@NonNull View view) {
        // For a tree already inflated from item_channel_bottom; no new views are created.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemChannelBottomBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Uses the inherited static bind keyed by this layout id, then casts to this type.
        return (ItemChannelBottomBinding)bind(bindingComponent, view, com.caltavia.aegis.android.R.layout.item_channel_bottom);
    }
}
