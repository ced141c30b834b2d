/*
 * Gives typed access to the base layout, which exposes no views with ids, so the class only offers
 * ways to obtain a binding. The inflate overloads create the tree from R.layout.activity_base, and
 * the bind overloads wrap an existing view. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate, and the full ones cast the result to this
 * type.
 */
package com.caltavia.aegis.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holds the views of activity_base that have ids.
 */
public abstract class ActivityBaseBinding extends ViewDataBinding {
    /**
     * Only passes through to ViewDataBinding, since there are no view fields to store.
     */
    protected ActivityBaseBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the new tree is added to root or whether root only lends
        // layout parameters.
        return (ActivityBaseBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.activity_base, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, leaving the tree detached until the caller adds it.
        return (ActivityBaseBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.activity_base, null, false, bindingComponent);
    }
    public static ActivityBaseBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBaseBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityBaseBinding)bind(bindingComponent, view, com.caltavia.aegis.android.R.layout.activity_base);
    }
}
