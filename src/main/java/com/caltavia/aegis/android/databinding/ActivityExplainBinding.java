/*
 * Declares the binding type for activity_explain and the static ways to get one. The inflate
 * overloads create the views through DataBindingUtil with the activity_explain layout id, and the
 * bind overloads attach to a view tree that is already inflated. Every overload without a
 * component forwards to its matching overload with DataBindingUtil.getDefaultComponent().
 */
package com.caltavia.aegis.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holds the views of activity_explain that have ids, plus its included bindings.
 */
public abstract class ActivityExplainBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTopTitleBinding mInclude;
    /**
     * setContainedBinding registers mInclude as a child of this binding, so the child's rebinds
     * are driven through this binding instead of being scheduled on their own.
     */
    protected ActivityExplainBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LayoutTopTitleBinding mInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mInclude = mInclude;
        setContainedBinding(this.mInclude);
    }
    @NonNull
    public static ActivityExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityExplainBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.activity_explain, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityExplainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a null parent and attachToRoot false, the tree is built detached and takes no layout
     * params from a container.
     */
    @NonNull
    public static ActivityExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityExplainBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.activity_explain, null, false, bindingComponent);
    }
    /**
     * The view must be the root of an activity_explain layout, because the returned binding is
     * cast to this type.
     */
    public static ActivityExplainBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityExplainBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityExplainBinding)bind(bindingComponent, view, com.caltavia.aegis.android.R.layout.activity_explain);
    }
}
