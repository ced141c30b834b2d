/*
 * Abstract binding for the activity_msg layout that exposes its id-bearing view, mRelBack, as a
 * final field filled in by the protected constructor, which ActivityMsgBindingImpl calls. Callers
 * get an instance through the static inflate overloads, which create the view tree from the layout
 * resource, or through the bind overloads, which wrap a view already inflated. Overloads without a
 * DataBindingComponent pass DataBindingUtil's default component on.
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
 * Holds the views of activity_msg that have ids.
 */
public abstract class ActivityMsgBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout mRelBack;
    /**
     * _localFieldCount is the number of observable fields the subclass tracks;
     * ActivityMsgBindingImpl passes 0.
     */
    protected ActivityMsgBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout mRelBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRelBack = mRelBack;
    }
    @NonNull
    public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters; with true, the new tree
        // is added to it.
        return (ActivityMsgBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.activity_msg, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, so the caller must attach getRoot() itself.
        return (ActivityMsgBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.activity_msg, null, false, bindingComponent);
    }
    public static ActivityMsgBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMsgBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityMsgBinding)bind(bindingComponent, view, com.caltavia.aegis.android.R.layout.activity_msg);
    }
}
