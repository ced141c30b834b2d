/*
 * Gives typed access to the three views with ids in the activity_help layout and creates or
 * attaches a binding for that layout. Component-less overloads fetch DataBindingUtil's default
 * component and delegate, so every factory ends in DataBindingUtil.inflate or ViewDataBinding.bind
 * with R.layout.activity_help and a cast. A subclass such as ActivityHelpBindingImpl passes the
 * resolved views to the constructor, which keeps them in final fields.
 */
package com.caltavia.aegis.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Holds the views of activity_help that have ids.
 */
public abstract class ActivityHelpBinding extends ViewDataBinding {
    @NonNull
    public final ExpandableListView mExpandableListView;
    @NonNull
    public final LinearLayout mLlFeedback;
    @NonNull
    public final RelativeLayout mRelBack;
    /**
     * The three parameters have distinct types, so the compiler rejects a misordered call. Their
     * order is alphabetical by name.
     */
    protected ActivityHelpBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ExpandableListView mExpandableListView, LinearLayout mLlFeedback, RelativeLayout mRelBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mExpandableListView = mExpandableListView;
        this.mLlFeedback = mLlFeedback;
        // The fields are final and set once, so they stay bound to the same views.
        this.mRelBack = mRelBack;
    }
    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout parameters and the returned root
        // stays detached.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes R.layout.activity_help yields an ActivityHelpBinding, and any other
        // layout id would throw ClassCastException.
        return (ActivityHelpBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.activity_help, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root is inflated with no parent and is not attached, so it lacks parent layout
        // parameters until the caller adds it.
        return (ActivityHelpBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.activity_help, null, false, bindingComponent);
    }
    public static ActivityHelpBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHelpBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds an existing view from activity_help rather than inflating, and the result is cast
        // to this type.
        return (ActivityHelpBinding)bind(bindingComponent, view, com.caltavia.aegis.android.R.layout.activity_help);
    }
}
