/*
 * Wraps the item_channel_top layout, giving direct fields for its five views with ids: two image
 * views, a linear layout, the root relative layout and a label. There are six static factories:
 * four inflate overloads and two bind overloads. The shorter form of each pair supplies
 * DataBindingUtil's default component and forwards to the fuller form, which passes this layout's
 * resource id to the library. A subclass must look the views up and hand them to the protected
 * constructor, which fixes them in final fields.
 */
package com.caltavia.aegis.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Holds the views of item_channel_top that have ids.
 */
public abstract class ItemChannelTopBinding extends ViewDataBinding {
    @NonNull
    public final ImageView item_iv_delete;
    @NonNull
    public final ImageView item_iv_icon;
    @NonNull
    public final LinearLayout item_ll_top_bg;
    @NonNull
    public final RelativeLayout item_rel_top;
    @NonNull
    public final TextView item_tv_label;
    /**
     * Stores the five views in parameter order and forwards _localFieldCount to ViewDataBinding,
     * which uses it to size its observable-field slots.
     */
    protected ItemChannelTopBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView item_iv_delete, ImageView item_iv_icon, LinearLayout item_ll_top_bg, RelativeLayout item_rel_top
        , TextView item_tv_label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item_iv_delete = item_iv_delete;
        this.item_iv_icon = item_iv_icon;
        this.item_ll_top_bg = item_ll_top_bg;
        this.item_rel_top = item_rel_top;
        this.item_tv_label = item_tv_label;
    }
    @NonNull
    public static ItemChannelTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; attachToRoot keeps its LayoutInflater meaning of adding
        // the new tree to root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChannelTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The downcast holds because DataBindingUtil picks the binding registered for
        // item_channel_top; a null root means no parent layout params are applied.
        return (ItemChannelTopBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.item_channel_top, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemChannelTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChannelTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Null parent and no attach: the returned root view is not in any hierarchy yet.
        return (ItemChannelTopBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.item_channel_top, null, false, bindingComponent);
    }
    public static ItemChannelTopBinding bind(@NonNull View view) {
        // Adopts views already inflated from item_channel_top rather than creating new ones.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemChannelTopBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Goes through ViewDataBinding's static bind with this layout id and casts the result.
        return (ItemChannelTopBinding)bind(bindingComponent, view, com.caltavia.aegis.android.R.layout.item_channel_top);
    }
}
