/*
 * Exposes the RecyclerView of the fragment_focus layout as a public final field and offers static
 * factories that inflate the layout or bind an already inflated view. Any overload missing a
 * DataBindingComponent fills in DataBindingUtil's default and forwards. All inflation therefore
 * runs through DataBindingUtil.inflate with R.layout.fragment_focus, and all binding runs through
 * ViewDataBinding.bind with that id. The subclass passes the view in once through the constructor,
 * and the field never changes afterwards.
 */
package com.caltavia.aegis.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holds the views of fragment_focus that have ids.
 */
public abstract class FragmentFocusBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView mRecyclerView;
    protected FragmentFocusBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView mRecyclerView) {
        // Hands the component, root and observed-field count to the superclass before storing the
        // view.
        super(_bindingComponent, _root, _localFieldCount);
        this.mRecyclerView = mRecyclerView;
    }
    @NonNull
    public static FragmentFocusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFocusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast depends on DataBindingUtil returning fragment_focus's binding; attachToRoot
        // controls whether the view joins root.
        return (FragmentFocusBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.fragment_focus, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFocusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFocusBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent and false mean the caller receives a detached root view to place itself.
        return (FragmentFocusBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.fragment_focus, null, false, bindingComponent);
    }
    public static FragmentFocusBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFocusBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Returns the binding for a view inflated earlier from fragment_focus.
        return (FragmentFocusBinding)bind(bindingComponent, view, com.caltavia.aegis.android.R.layout.fragment_focus);
    }
}
