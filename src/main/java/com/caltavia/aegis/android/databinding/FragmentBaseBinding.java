/*
 * Exposes the FrameLayout container and the SwipeRefreshLayout of the fragment_base layout as
 * public final fields, with static factories to inflate that layout or bind a view already built
 * from it. Each overload without a DataBindingComponent supplies DataBindingUtil's default one and
 * forwards. Inflation therefore always ends in DataBindingUtil.inflate with
 * R.layout.fragment_base, and binding in ViewDataBinding.bind with the same id. The subclass
 * decides which views fill the two fields, and it sets them only through the constructor.
 */
package com.caltavia.aegis.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Holds the views of fragment_base that have ids.
 */
public abstract class FragmentBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout mContainer;
    @NonNull
    public final SwipeRefreshLayout mSwipeRefresh;
    protected FragmentBaseBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FrameLayout mContainer, SwipeRefreshLayout mSwipeRefresh) {
        // The two fields are assigned after the superclass constructor, which receives only the
        // component, the root and the observed-field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.mContainer = mContainer;
        this.mSwipeRefresh = mSwipeRefresh;
    }
    @NonNull
    public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only if the binding built for fragment_base is a FragmentBaseBinding;
        // root is the optional parent, and the new view is added to it only when attachToRoot is
        // true.
        return (FragmentBaseBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.fragment_base, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the root view comes back detached and the caller must
        // add it to a container.
        return (FragmentBaseBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.fragment_base, null, false, bindingComponent);
    }
    public static FragmentBaseBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBaseBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Looks up or creates the binding for a view that was inflated from fragment_base.
        return (FragmentBaseBinding)bind(bindingComponent, view, com.caltavia.aegis.android.R.layout.fragment_base);
    }
}
