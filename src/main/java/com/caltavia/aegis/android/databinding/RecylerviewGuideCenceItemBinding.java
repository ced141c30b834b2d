/*
 * Exposes the three id-bearing views of the recylerview_guide_cence_item layout as final fields.
 * It also offers static factories that either inflate that layout or attach to a view already
 * inflated from it. Each inflate or bind overload without a component argument delegates to its
 * sibling with DataBindingUtil's default component. Every path passes this layout's resource id to
 * DataBindingUtil and casts the result, so the cast holds only when that id resolves to a binding
 * of this type.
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
import android.widget.TextView;

/**
 * Holds the views of recylerview_guide_cence_item that have ids.
 */
public abstract class RecylerviewGuideCenceItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView mIvYes;
    /**
     * The layout's root LinearLayout. The implementation fills it from slot 0 of its bindings
     * array rather than keeping a separate private root field.
     */
    @NonNull
    public final LinearLayout mLlRoot;
    @NonNull
    public final TextView mTvName;
    /**
     * _localFieldCount is the number of observable fields a subclass watches;
     * RecylerviewGuideCenceItemBindingImpl passes 0. The view parameters arrive in field order,
     * whatever slot each came from.
     */
    protected RecylerviewGuideCenceItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView mIvYes, LinearLayout mLlRoot, TextView mTvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mIvYes = mIvYes;
        this.mLlRoot = mLlRoot;
        this.mTvName = mTvName;
    }
    /**
     * Supplies the default component and otherwise behaves like the four-argument overload.
     */
    @NonNull
    public static RecylerviewGuideCenceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * root supplies the layout parameters for the new view; with attachToRoot true, the view is
     * also added to root.
     */
    @NonNull
    public static RecylerviewGuideCenceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RecylerviewGuideCenceItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.recylerview_guide_cence_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecylerviewGuideCenceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false, so the view is created detached and gets no layout
     * parameters from a parent.
     */
    @NonNull
    public static RecylerviewGuideCenceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RecylerviewGuideCenceItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.recylerview_guide_cence_item, null, false, bindingComponent);
    }
    /**
     * Binds to an existing view instead of inflating, using the default component.
     */
    public static RecylerviewGuideCenceItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must come from recylerview_guide_cence_item, or the cast to this type cannot hold.
     */
    public static RecylerviewGuideCenceItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RecylerviewGuideCenceItemBinding)bind(bindingComponent, view, com.caltavia.aegis.android.R.layout.recylerview_guide_cence_item);
    }
}
