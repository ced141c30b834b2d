/*
 * Gives typed access to nine views of the channel layout: two RecyclerViews, a ScrollView, a
 * LinearLayout, a RelativeLayout and four TextViews. The inflate overloads build the tree from
 * R.layout.activity_channel, and the bind overloads wrap a view that already exists. Each overload
 * without a DataBindingComponent supplies the default component and delegates to its fuller form,
 * which casts the result to this type. The fields are final and are set once by the constructor.
 */
package com.caltavia.aegis.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Holds the views of activity_channel that have ids.
 */
public abstract class ActivityChannelBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout mLlNoNetwork;
    @NonNull
    public final RecyclerView mRecyclerViewBottom;
    @NonNull
    public final RecyclerView mRecyclerViewTop;
    @NonNull
    public final RelativeLayout mRelBack;
    @NonNull
    public final ScrollView mScrollView;
    @NonNull
    public final TextView mTvEditOrFinish;
    @NonNull
    public final TextView mTvRefresh;
    @NonNull
    public final TextView mTvTipsBottom;
    @NonNull
    public final TextView mTvTipsTop;
    /**
     * RecyclerView comes from the support library. Each view arrives already looked up and is
     * stored in the final field of the same name.
     */
    protected ActivityChannelBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout mLlNoNetwork, RecyclerView mRecyclerViewBottom, RecyclerView mRecyclerViewTop, RelativeLayout mRelBack
        , ScrollView mScrollView, TextView mTvEditOrFinish, TextView mTvRefresh, TextView mTvTipsBottom
        , TextView mTvTipsTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mLlNoNetwork = mLlNoNetwork;
        this.mRecyclerViewBottom = mRecyclerViewBottom;
        this.mRecyclerViewTop = mRecyclerViewTop;
        this.mRelBack = mRelBack;
        this.mScrollView = mScrollView;
        this.mTvEditOrFinish = mTvEditOrFinish;
        this.mTvRefresh = mTvRefresh;
        this.mTvTipsBottom = mTvTipsBottom;
        this.mTvTipsTop = mTvTipsTop;
    }
    @NonNull
    public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the tree is added to root; with false, root only supplies layout
        // parameters.
        return (ActivityChannelBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.activity_channel, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent and false keep the tree detached and without parent layout parameters, so
        // the caller attaches the root view.
        return (ActivityChannelBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.activity_channel, null, false, bindingComponent);
    }
    public static ActivityChannelBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChannelBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // bind creates no views. It asks ViewDataBinding.bind for a binding of an existing view
        // with the activity_channel layout id and casts the result.
        return (ActivityChannelBinding)bind(bindingComponent, view, com.caltavia.aegis.android.R.layout.activity_channel);
    }
}
