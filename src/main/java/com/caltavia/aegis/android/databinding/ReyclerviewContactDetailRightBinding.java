/*
 * Public face of the contact-detail right row: a single id-bearing TextView, mTvContent, plus
 * static factories. Each inflate overload and each bind funnels into DataBindingUtil with
 * R.layout.reyclerview_contact_detail_right and casts the result to this type. The overloads
 * without a component pass DataBindingUtil's default component. The view field is assigned by the
 * subclass, which takes it from the mapped view tree.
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
 * Holds the views of reyclerview_contact_detail_right that have ids.
 */
public abstract class ReyclerviewContactDetailRightBinding extends ViewDataBinding {
    @NonNull
    public final TextView mTvContent;
    /**
     * Only one view here, unlike the left row, which also has mLeftHead; _localFieldCount is the
     * count of observed fields, and the subclass passes 0.
     */
    protected ReyclerviewContactDetailRightBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView mTvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mTvContent = mTvContent;
    }
    @NonNull
    public static ReyclerviewContactDetailRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReyclerviewContactDetailRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the row is added to root at once; with false, root only supplies
        // layout params.
        return (ReyclerviewContactDetailRightBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.reyclerview_contact_detail_right, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ReyclerviewContactDetailRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReyclerviewContactDetailRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes get no params from one.
        return (ReyclerviewContactDetailRightBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.reyclerview_contact_detail_right, null, false, bindingComponent);
    }
    public static ReyclerviewContactDetailRightBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ReyclerviewContactDetailRightBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (ReyclerviewContactDetailRightBinding)bind(bindingComponent, view, com.caltavia.aegis.android.R.layout.reyclerview_contact_detail_right);
    }
}
