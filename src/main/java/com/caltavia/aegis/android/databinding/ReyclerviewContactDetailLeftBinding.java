/*
 * Public face of the contact-detail left row: its two id-bearing views as final fields, plus
 * static factories that inflate reyclerview_contact_detail_left or bind a view already inflated
 * from it. Every factory funnels into DataBindingUtil with this layout id and casts the result
 * back to this type. The overloads without a component pass DataBindingUtil's default component.
 * The view fields are filled in by the subclass constructor from the mapped view tree.
 */
package com.caltavia.aegis.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the views of reyclerview_contact_detail_left that have ids.
 */
public abstract class ReyclerviewContactDetailLeftBinding extends ViewDataBinding {
    /**
     * Both fields are final and are set once from the subclass's bindings array.
     */
    @NonNull
    public final ImageView mLeftHead;
    @NonNull
    public final TextView mTvContent;
    /**
     * _localFieldCount is the number of observed fields the subclass tracks; the Impl passes 0.
     */
    protected ReyclerviewContactDetailLeftBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView mLeftHead, TextView mTvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mLeftHead = mLeftHead;
        this.mTvContent = mTvContent;
    }
    @NonNull
    public static ReyclerviewContactDetailLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReyclerviewContactDetailLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the row is added to root at once; with false, root only supplies
        // layout params for the row's root element.
        return (ReyclerviewContactDetailLeftBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.reyclerview_contact_detail_left, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ReyclerviewContactDetailLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReyclerviewContactDetailLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, the row root gets no layout params from its layout_ attributes; pass the
        // list as root with attachToRoot false to keep them.
        return (ReyclerviewContactDetailLeftBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.reyclerview_contact_detail_left, null, false, bindingComponent);
    }
    public static ReyclerviewContactDetailLeftBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ReyclerviewContactDetailLeftBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Builds the binding over a view already inflated from this layout, without inflating
        // anything.
        return (ReyclerviewContactDetailLeftBinding)bind(bindingComponent, view, com.caltavia.aegis.android.R.layout.reyclerview_contact_detail_left);
    }
}
