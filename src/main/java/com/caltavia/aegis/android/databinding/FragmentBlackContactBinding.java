/*
 * Exposes six views of the fragment_black_contact layout as public final fields: an EditText, an
 * ImageView, two LinearLayouts, a RecyclerView under the field name mRecylerview, and a
 * RelativeLayout. Static factories either inflate the layout or bind an existing view of it. The
 * overloads without a DataBindingComponent add DataBindingUtil's default one and forward, so every
 * path reaches DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.fragment_black_contact. The fields are set only in the constructor, in the order the
 * subclass passes them.
 */
package com.caltavia.aegis.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Holds the views of fragment_black_contact that have ids.
 */
public abstract class FragmentBlackContactBinding extends ViewDataBinding {
    @NonNull
    public final EditText mEtBlack;
    @NonNull
    public final ImageView mIvRightDelete;
    @NonNull
    public final LinearLayout mLlAdd;
    @NonNull
    public final LinearLayout mLlFilter;
    @NonNull
    public final RecyclerView mRecylerview;
    @NonNull
    public final RelativeLayout mRelTips;
    protected FragmentBlackContactBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText mEtBlack, ImageView mIvRightDelete, LinearLayout mLlAdd, LinearLayout mLlFilter
        , RecyclerView mRecylerview, RelativeLayout mRelTips) {
        // The superclass gets the component, the root and the observed-field count; the six views
        // are then stored in parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.mEtBlack = mEtBlack;
        this.mIvRightDelete = mIvRightDelete;
        this.mLlAdd = mLlAdd;
        this.mLlFilter = mLlFilter;
        this.mRecylerview = mRecylerview;
        this.mRelTips = mRelTips;
    }
    @NonNull
    public static FragmentBlackContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBlackContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast expects DataBindingUtil to produce this layout's binding; attachToRoot decides
        // whether the new view is added to root or only uses its layout parameters.
        return (FragmentBlackContactBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.fragment_black_contact, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBlackContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBlackContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent and no attaching, so the caller must add the returned root view itself.
        return (FragmentBlackContactBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.fragment_black_contact, null, false, bindingComponent);
    }
    public static FragmentBlackContactBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBlackContactBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view already built from fragment_black_contact instead of inflating a new one.
        return (FragmentBlackContactBinding)bind(bindingComponent, view, com.caltavia.aegis.android.R.layout.fragment_black_contact);
    }
}
