/*
 * Gives typed access to sixteen id-bearing views of the draw_layout layout. These include a
 * RecyclerView, a Switch, several LinearLayout and RelativeLayout rows, TextViews, two ImageViews
 * and a plain View. The inflate overloads build the tree from the layout, and the bind overloads
 * wrap one already inflated. Each overload without a DataBindingComponent delegates with
 * DataBindingUtil's default component. The concrete subclass chosen by layout id hands every view
 * to the protected constructor, which stores each in its final field. After that the references
 * never change for the life of the binding.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

/**
 * Holds the views of draw_layout that have ids.
 */
public abstract class DrawLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView mIvArrow;
    @NonNull
    public final ImageView mIvDrawClose;
    @NonNull
    public final LinearLayout mLlAbout;
    @NonNull
    public final LinearLayout mLlLogout;
    @NonNull
    public final LinearLayout mLlMaxVersion;
    @NonNull
    public final LinearLayout mLlPush;
    @NonNull
    public final LinearLayout mLlReason;
    @NonNull
    public final RecyclerView mRecyclerView;
    @NonNull
    public final RelativeLayout mRelFeedback;
    @NonNull
    public final RelativeLayout mRelMsg;
    @NonNull
    public final Switch mSwitch;
    @NonNull
    public final TextView mTvMaxVersion;
    @NonNull
    public final TextView mTvPhone;
    @NonNull
    public final TextView mTvReason;
    @NonNull
    public final TextView mTvRunState;
    /**
     * Declared as a plain View, so callers get only View methods unless they cast.
     */
    @NonNull
    public final View mViewStop2;
    /**
     * All sixteen views arrive in alphabetical order of field name, from mIvArrow to mViewStop2. A
     * subclass whose slots follow layout order must reorder them to match, since a wrong position
     * would put a view into a field of another type or role. _localFieldCount is the number of
     * observable fields the subclass registers.
     */
    protected DrawLayoutBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView mIvArrow, ImageView mIvDrawClose, LinearLayout mLlAbout, LinearLayout mLlLogout
        , LinearLayout mLlMaxVersion, LinearLayout mLlPush, LinearLayout mLlReason, RecyclerView mRecyclerView
        , RelativeLayout mRelFeedback, RelativeLayout mRelMsg, Switch mSwitch, TextView mTvMaxVersion
        , TextView mTvPhone, TextView mTvReason, TextView mTvRunState, View mViewStop2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mIvArrow = mIvArrow;
        this.mIvDrawClose = mIvDrawClose;
        this.mLlAbout = mLlAbout;
        this.mLlLogout = mLlLogout;
        this.mLlMaxVersion = mLlMaxVersion;
        this.mLlPush = mLlPush;
        this.mLlReason = mLlReason;
        this.mRecyclerView = mRecyclerView;
        this.mRelFeedback = mRelFeedback;
        this.mRelMsg = mRelMsg;
        this.mSwitch = mSwitch;
        this.mTvMaxVersion = mTvMaxVersion;
        this.mTvPhone = mTvPhone;
        this.mTvReason = mTvReason;
        this.mTvRunState = mTvRunState;
        this.mViewStop2 = mViewStop2;
    }
    @NonNull
    public static DrawLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is non-null it supplies layout params for the new view, and attachToRoot
        // decides whether the view is also added to root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DrawLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (DrawLayoutBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.draw_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DrawLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DrawLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes null and false, so the inflated drawer view has no parent and must be added by
        // the caller.
        return (DrawLayoutBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.draw_layout, null, false, bindingComponent);
    }
    public static DrawLayoutBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component, which is whatever component was last set as
        // the default for the app.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DrawLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id lets DataBindingUtil match the existing view to draw_layout and create the
        // binding that is then cast.
        return (DrawLayoutBinding)bind(bindingComponent, view, com.caltavia.aegis.android.R.layout.draw_layout);
    }
}
