/*
 * Abstract binding for the activity_my_assistant layout, exposing five id-bearing views: a
 * RecyclerView, two RelativeLayouts, a TextView and a plain View. The protected constructor stores
 * them once in final fields and is called by ActivityMyAssistantBindingImpl with the views that
 * mapBindings found. Callers obtain an instance through the inflate overloads, which create the
 * tree from the layout resource, or through the bind overloads, which wrap an existing view. The
 * forms without a DataBindingComponent substitute DataBindingUtil's default component.
 */
package com.caltavia.aegis.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Holds the views of activity_my_assistant that have ids.
 */
public abstract class ActivityMyAssistantBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView mRecyclerView;
    @NonNull
    public final RelativeLayout mRelBack;
    @NonNull
    public final RelativeLayout mRelHeaderCustom;
    @NonNull
    public final TextView mTvHeaderSetting;
    /**
     * Typed as plain View, so callers can use only View methods on it without a cast.
     */
    @NonNull
    public final View mViewHeaderLeft;
    /**
     * Parameters follow field-name order, not slot order; the subclass reorders its slot array to
     * match, so for example mRecyclerView comes from slot 5.
     */
    protected ActivityMyAssistantBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView mRecyclerView, RelativeLayout mRelBack, RelativeLayout mRelHeaderCustom, TextView mTvHeaderSetting
        , View mViewHeaderLeft) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRecyclerView = mRecyclerView;
        this.mRelBack = mRelBack;
        this.mRelHeaderCustom = mRelHeaderCustom;
        this.mTvHeaderSetting = mTvHeaderSetting;
        this.mViewHeaderLeft = mViewHeaderLeft;
    }
    @NonNull
    public static ActivityMyAssistantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyAssistantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The parent is used for layout parameters and, when attachToRoot is true, also receives
        // the new tree.
        return (ActivityMyAssistantBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.activity_my_assistant, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyAssistantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyAssistantBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Detached variant: null parent and attachToRoot false.
        return (ActivityMyAssistantBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.activity_my_assistant, null, false, bindingComponent);
    }
    public static ActivityMyAssistantBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyAssistantBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds view under the activity_my_assistant layout id with the given component.
        return (ActivityMyAssistantBinding)bind(bindingComponent, view, com.caltavia.aegis.android.R.layout.activity_my_assistant);
    }
}
