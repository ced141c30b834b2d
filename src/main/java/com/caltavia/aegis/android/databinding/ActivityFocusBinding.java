/*
 * Gives typed access to the views with ids in the activity_focus layout and creates or attaches a
 * binding for that layout. Each static factory supplies DataBindingUtil's default component when
 * none is given, then passes R.layout.activity_focus to DataBindingUtil.inflate or
 * ViewDataBinding.bind and casts the result. A subclass such as ActivityFocusBindingImpl hands the
 * resolved views to the protected constructor, which keeps them in final fields.
 */
package com.caltavia.aegis.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the views of activity_focus that have ids.
 */
public abstract class ActivityFocusBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once in the constructor, so it refers to the same view for
     * the whole life of the binding.
     */
    @NonNull
    public final ImageView mIvFocusClose;
    @NonNull
    public final LinearLayout mLlNoNetwork;
    @NonNull
    public final MagicIndicator mMagicIndicator;
    @NonNull
    public final RelativeLayout mRelBack;
    @NonNull
    public final RelativeLayout mRelFocusTip;
    @NonNull
    public final TextView mTvFocusTitle;
    @NonNull
    public final TextView mTvRefresh;
    @NonNull
    public final ViewPager mViewPager;
    /**
     * The views arrive ordered by field name, not by screen position. mRelBack and mRelFocusTip
     * share a type, as do mTvFocusTitle and mTvRefresh, so a subclass that swaps either pair still
     * compiles but wires the wrong view.
     */
    protected ActivityFocusBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView mIvFocusClose, LinearLayout mLlNoNetwork, MagicIndicator mMagicIndicator, RelativeLayout mRelBack
        , RelativeLayout mRelFocusTip, TextView mTvFocusTitle, TextView mTvRefresh, ViewPager mViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mIvFocusClose = mIvFocusClose;
        this.mLlNoNetwork = mLlNoNetwork;
        this.mMagicIndicator = mMagicIndicator;
        this.mRelBack = mRelBack;
        this.mRelFocusTip = mRelFocusTip;
        this.mTvFocusTitle = mTvFocusTitle;
        this.mTvRefresh = mTvRefresh;
        this.mViewPager = mViewPager;
    }
    /**
     * With attachToRoot false, root only supplies layout parameters, and the returned root view is
     * left unattached.
     */
    @NonNull
    public static ActivityFocusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast expects the binding for R.layout.activity_focus to be an ActivityFocusBinding, so a
     * different layout id here would throw ClassCastException.
     */
    @NonNull
    public static ActivityFocusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityFocusBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.activity_focus, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFocusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and no attach, so the root view gets no parent layout parameters
     * until the caller adds it to a container.
     */
    @NonNull
    public static ActivityFocusBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityFocusBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.activity_focus, null, false, bindingComponent);
    }
    public static ActivityFocusBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from activity_focus instead of inflating a new one, and the
     * result is cast to this type.
     */
    public static ActivityFocusBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityFocusBinding)bind(bindingComponent, view, com.caltavia.aegis.android.R.layout.activity_focus);
    }
}
