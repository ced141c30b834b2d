/*
 * Declares the binding type for activity_express_reply, exposing six views of that layout as final
 * fields along with the usual ways to get a binding. The inflate overloads build the view tree
 * through DataBindingUtil using the activity_express_reply layout id, and the bind overloads wrap
 * a tree that already exists. Every overload without a component passes
 * DataBindingUtil.getDefaultComponent(). The fields are set once in the constructor, so each one
 * refers to the same view for the binding's whole life.
 */
package com.caltavia.aegis.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Holds the views of activity_express_reply that have ids.
 */
public abstract class ActivityExpressReplyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView mIvExpressClose;
    @NonNull
    public final RecyclerView mRecyclerView;
    @NonNull
    public final RelativeLayout mRelBack;
    @NonNull
    public final RelativeLayout mRelExpressTip;
    @NonNull
    public final TextView mTvExpressTitle;
    @NonNull
    public final TextView mTvExpressType;
    /**
     * Parameters are in alphabetical order of field name, not layout order. Two RelativeLayouts
     * and two TextViews share types, so a subclass that swaps them still compiles but points the
     * fields at the wrong views.
     */
    protected ActivityExpressReplyBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView mIvExpressClose, RecyclerView mRecyclerView, RelativeLayout mRelBack, RelativeLayout mRelExpressTip
        , TextView mTvExpressTitle, TextView mTvExpressType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mIvExpressClose = mIvExpressClose;
        this.mRecyclerView = mRecyclerView;
        this.mRelBack = mRelBack;
        this.mRelExpressTip = mRelExpressTip;
        this.mTvExpressTitle = mTvExpressTitle;
        this.mTvExpressType = mTvExpressType;
    }
    @NonNull
    public static ActivityExpressReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is true the inflated tree is added to root; when false, root only supplies
     * layout params.
     */
    @NonNull
    public static ActivityExpressReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityExpressReplyBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.activity_express_reply, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityExpressReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityExpressReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityExpressReplyBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.activity_express_reply, null, false, bindingComponent);
    }
    public static ActivityExpressReplyBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on view being the root of an activity_express_reply layout.
     */
    public static ActivityExpressReplyBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityExpressReplyBinding)bind(bindingComponent, view, com.caltavia.aegis.android.R.layout.activity_express_reply);
    }
}
