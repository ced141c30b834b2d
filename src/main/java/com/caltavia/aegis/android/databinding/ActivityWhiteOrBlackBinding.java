/*
 * Gives typed access to four id-bearing views of the activity_white_or_black layout: a background
 * LinearLayout, a back RelativeLayout, a ViewPager and a MagicIndicator. The inflate overloads
 * build the tree from that layout, and the bind overloads wrap one that already exists. Each
 * overload lacking a DataBindingComponent forwards with DataBindingUtil's default component. The
 * subclass chosen by layout id fills the final fields through the protected constructor.
 */
package com.caltavia.aegis.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the views of activity_white_or_black that have ids.
 */
public abstract class ActivityWhiteOrBlackBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout mLlBg;
    @NonNull
    public final RelativeLayout mRelBack;
    @NonNull
    public final ViewPager mViewPager;
    /**
     * The MagicIndicator comes from the net.lucode.hackware.magicindicator library rather than the
     * platform.
     */
    @NonNull
    public final MagicIndicator tablayout;
    /**
     * Views are taken in alphabetical order of field name, which puts mViewPager before tablayout
     * even though the layout lists the indicator first. A subclass must follow this order.
     */
    protected ActivityWhiteOrBlackBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout mLlBg, RelativeLayout mRelBack, ViewPager mViewPager, MagicIndicator tablayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mLlBg = mLlBg;
        this.mRelBack = mRelBack;
        this.mViewPager = mViewPager;
        this.tablayout = tablayout;
    }
    @NonNull
    public static ActivityWhiteOrBlackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root lends its layout params to the new view, and attachToRoot controls
        // whether the view is also added to root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWhiteOrBlackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityWhiteOrBlackBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.activity_white_or_black, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWhiteOrBlackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWhiteOrBlackBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and no attach, the returned root is detached and must be added by the
        // caller.
        return (ActivityWhiteOrBlackBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.activity_white_or_black, null, false, bindingComponent);
    }
    public static ActivityWhiteOrBlackBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWhiteOrBlackBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id lets DataBindingUtil match the existing view to its layout and create this
        // binding before the cast.
        return (ActivityWhiteOrBlackBinding)bind(bindingComponent, view, com.caltavia.aegis.android.R.layout.activity_white_or_black);
    }
}
