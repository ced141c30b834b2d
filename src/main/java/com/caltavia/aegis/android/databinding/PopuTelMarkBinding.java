/*
 * Gives typed access to the two views with ids in popu_tel_mark: a recycler view and a text view.
 * There are two ways to get an instance: inflate builds a new tree, and bind wraps one that
 * already exists. Each overload without a DataBindingComponent uses DataBindingUtil's default
 * component and passes control to its counterpart, which supplies this layout's resource id. The
 * protected constructor stores the views a subclass found, and they stay fixed for the binding's
 * life.
 */
package com.caltavia.aegis.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Holds the views of popu_tel_mark that have ids.
 */
public abstract class PopuTelMarkBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView mRecylerview;
    @NonNull
    public final TextView mTvCanle;
    /**
     * Both views are assigned once; _localFieldCount is passed on to ViewDataBinding, which sizes
     * its observable-field slots from it.
     */
    protected PopuTelMarkBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView mRecylerview, TextView mTvCanle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRecylerview = mRecylerview;
        this.mTvCanle = mTvCanle;
    }
    @NonNull
    public static PopuTelMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards; attachToRoot keeps the LayoutInflater meaning
        // of adding the tree to root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopuTelMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil returns the binding class registered for popu_tel_mark, which makes the
        // cast hold; with a null root no parent layout params apply.
        return (PopuTelMarkBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.popu_tel_mark, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopuTelMarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopuTelMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, leaving placement of the root view to the
        // caller.
        return (PopuTelMarkBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.popu_tel_mark, null, false, bindingComponent);
    }
    public static PopuTelMarkBinding bind(@NonNull View view) {
        // Wraps a tree already inflated from popu_tel_mark rather than inflating a new one.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PopuTelMarkBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Calls the inherited static bind with this layout id and narrows the result to this type.
        return (PopuTelMarkBinding)bind(bindingComponent, view, com.caltavia.aegis.android.R.layout.popu_tel_mark);
    }
}
