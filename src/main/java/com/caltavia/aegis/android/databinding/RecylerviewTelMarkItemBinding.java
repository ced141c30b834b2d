/*
 * Exposes the single TextView with an id in the recylerview_tel_mark_item layout, and gives static
 * factories to inflate that layout or attach to a view already inflated from it. Overloads that
 * omit a component argument pass DataBindingUtil's default component on to their sibling. Every
 * path passes this layout's resource id to DataBindingUtil and casts the result, so that id must
 * resolve to a binding of this type.
 */
package com.caltavia.aegis.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Holds the views of recylerview_tel_mark_item that have ids.
 */
public abstract class RecylerviewTelMarkItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView mTvName;
    /**
     * _localFieldCount is handed straight to the base class. The one view parameter fills mTvName.
     */
    protected RecylerviewTelMarkItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView mTvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mTvName = mTvName;
    }
    /**
     * Adds the default component and calls the four-argument overload.
     */
    @NonNull
    public static RecylerviewTelMarkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * root supplies layout parameters; with attachToRoot true the inflated view is also added to
     * root.
     */
    @NonNull
    public static RecylerviewTelMarkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RecylerviewTelMarkItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.recylerview_tel_mark_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecylerviewTelMarkItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses a null parent and false, so the returned view is detached and has no parent layout
     * parameters.
     */
    @NonNull
    public static RecylerviewTelMarkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RecylerviewTelMarkItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.recylerview_tel_mark_item, null, false, bindingComponent);
    }
    /**
     * Binds an existing view using the default component.
     */
    public static RecylerviewTelMarkItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Nothing is inflated; the view must come from recylerview_tel_mark_item for the cast to hold.
     */
    public static RecylerviewTelMarkItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RecylerviewTelMarkItemBinding)bind(bindingComponent, view, com.caltavia.aegis.android.R.layout.recylerview_tel_mark_item);
    }
}
