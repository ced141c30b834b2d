/*
 * Binds the activity_whitelist layout, which has no views with ids, so the class exposes only the
 * root held by ViewDataBinding. The inflate overloads create the tree from the layout, and the
 * bind overloads wrap an existing tree. Overloads without a DataBindingComponent forward with
 * DataBindingUtil's default component, and the layout id selects the concrete subclass.
 */
package com.caltavia.aegis.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holds the views of activity_whitelist that have ids.
 */
public abstract class ActivityWhitelistBinding extends ViewDataBinding {
    /**
     * No view parameters exist because the layout declares no ids. Only the component, root and
     * observable-field count reach ViewDataBinding.
     */
    protected ActivityWhitelistBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ActivityWhitelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies layout params, and attachToRoot decides whether the inflated
        // view is also added to it.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWhitelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityWhitelistBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.activity_whitelist, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWhitelistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWhitelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the view is returned unattached.
        return (ActivityWhitelistBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.activity_whitelist, null, false, bindingComponent);
    }
    public static ActivityWhitelistBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWhitelistBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id tells DataBindingUtil which binding to build for the view before the cast.
        return (ActivityWhitelistBinding)bind(bindingComponent, view, com.caltavia.aegis.android.R.layout.activity_whitelist);
    }
}
