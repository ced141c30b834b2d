/*
 * Abstract binding for the activity_msg_detail layout, holding its only id-bearing view, mRelBack,
 * in a final field set by the protected constructor that ActivityMsgDetailBindingImpl calls.
 * Instances come from the static inflate overloads, which build the tree from the layout resource,
 * or from the bind overloads, which wrap an existing view. Every overload without a
 * DataBindingComponent fills in DataBindingUtil.getDefaultComponent() and delegates.
 */
package com.caltavia.aegis.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * Holds the views of activity_msg_detail that have ids.
 */
public abstract class ActivityMsgDetailBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout mRelBack;
    /**
     * The subclass passes 0 for _localFieldCount because it observes no fields.
     */
    protected ActivityMsgDetailBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout mRelBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRelBack = mRelBack;
    }
    @NonNull
    public static ActivityMsgDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMsgDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the tree is added to root; with false, root only supplies layout
        // parameters.
        return (ActivityMsgDetailBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.activity_msg_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMsgDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMsgDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Same as the four-argument form with a null parent and attachToRoot false, so the result
        // is detached.
        return (ActivityMsgDetailBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.activity_msg_detail, null, false, bindingComponent);
    }
    public static ActivityMsgDetailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMsgDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityMsgDetailBinding)bind(bindingComponent, view, com.caltavia.aegis.android.R.layout.activity_msg_detail);
    }
}
