/*
 * Declares the binding type for activity_filter, exposing an ImageView, two RelativeLayouts and
 * three Switch widgets as final fields. The static inflate and bind overloads produce it through
 * DataBindingUtil with the activity_filter layout id. Each overload without a component forwards
 * to its counterpart with DataBindingUtil.getDefaultComponent().
 */
package com.caltavia.aegis.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;

/**
 * Holds the views of activity_filter that have ids.
 */
public abstract class ActivityFilterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView mIvTipClose;
    @NonNull
    public final RelativeLayout mRelBack;
    @NonNull
    public final RelativeLayout mRelTip;
    @NonNull
    public final Switch mSwitch170And171;
    @NonNull
    public final Switch mSwitch400And800;
    @NonNull
    public final Switch mSwitch95And96;
    /**
     * The three Switch parameters follow field-name order (mSwitch170And171, mSwitch400And800,
     * mSwitch95And96), which is string order rather than numeric. A subclass that passed them in
     * another order would still compile, with the switches swapped.
     */
    protected ActivityFilterBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView mIvTipClose, RelativeLayout mRelBack, RelativeLayout mRelTip, Switch mSwitch170And171
        , Switch mSwitch400And800, Switch mSwitch95And96) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mIvTipClose = mIvTipClose;
        this.mRelBack = mRelBack;
        this.mRelTip = mRelTip;
        this.mSwitch170And171 = mSwitch170And171;
        this.mSwitch400And800 = mSwitch400And800;
        this.mSwitch95And96 = mSwitch95And96;
    }
    /**
     * Uses the default component, which stays null unless the app has set one through
     * DataBindingUtil.
     */
    @NonNull
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityFilterBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.activity_filter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Builds the tree with no parent and without attaching it, so no container layout params are
     * applied.
     */
    @NonNull
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityFilterBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.activity_filter, null, false, bindingComponent);
    }
    public static ActivityFilterBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * view should be the root of an activity_filter tree, since the result is cast to this type.
     */
    public static ActivityFilterBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityFilterBinding)bind(bindingComponent, view, com.caltavia.aegis.android.R.layout.activity_filter);
    }
}
