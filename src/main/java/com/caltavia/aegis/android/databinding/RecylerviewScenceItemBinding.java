/*
 * Exposes five id-bearing views of the recylerview_scence_item layout: a LabelsView, a
 * RelativeLayout, two TextViews and a plain View. It also offers static factories that inflate
 * that layout or attach to a view already inflated from it. Each overload without a component
 * argument passes DataBindingUtil's default component on to its sibling. Inflate and bind both
 * hand DataBindingUtil this layout's resource id and cast the result, so that id must resolve to a
 * binding of this type.
 */
package com.caltavia.aegis.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caltavia.aegis.android.widget.LabelsView;

/**
 * Holds the views of recylerview_scence_item that have ids.
 */
public abstract class RecylerviewScenceItemBinding extends ViewDataBinding {
    @NonNull
    public final LabelsView mLableView;
    @NonNull
    public final RelativeLayout mRayRefuse;
    @NonNull
    public final TextView mTvInfo1;
    @NonNull
    public final TextView mTvRefuse;
    /**
     * Declared as a plain View, so any view type in the layout fits this field.
     */
    @NonNull
    public final View mViewSeperate;
    /**
     * Parameters are in field order: label view, refuse layout, info text, refuse text, separator.
     * The subclass gathers them from slots 5, 1, 3, 2 and 4 respectively.
     */
    protected RecylerviewScenceItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LabelsView mLableView, RelativeLayout mRayRefuse, TextView mTvInfo1, TextView mTvRefuse
        , View mViewSeperate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mLableView = mLableView;
        this.mRayRefuse = mRayRefuse;
        this.mTvInfo1 = mTvInfo1;
        this.mTvRefuse = mTvRefuse;
        this.mViewSeperate = mViewSeperate;
    }
    /**
     * Adds the default component and calls the four-argument overload.
     */
    @NonNull
    public static RecylerviewScenceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * root supplies layout parameters; with attachToRoot true the new view is also added to root.
     */
    @NonNull
    public static RecylerviewScenceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RecylerviewScenceItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.recylerview_scence_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecylerviewScenceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses a null parent and false, so the view comes back detached and without parent layout
     * parameters.
     */
    @NonNull
    public static RecylerviewScenceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RecylerviewScenceItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.recylerview_scence_item, null, false, bindingComponent);
    }
    /**
     * Binds an existing view using the default component.
     */
    public static RecylerviewScenceItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * No inflation here; the view must come from recylerview_scence_item or the cast fails.
     */
    public static RecylerviewScenceItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RecylerviewScenceItemBinding)bind(bindingComponent, view, com.caltavia.aegis.android.R.layout.recylerview_scence_item);
    }
}
