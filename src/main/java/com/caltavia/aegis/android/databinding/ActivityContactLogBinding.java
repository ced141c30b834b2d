/*
 * Gives typed access to four views of the contact log layout: a LinearLayout, a RelativeLayout, a
 * ViewPager and a MagicIndicator from the MagicIndicator library. The inflate overloads build the
 * tree from R.layout.activity_contact_log, and the bind overloads wrap an existing view. Those
 * without a DataBindingComponent pass the default component to their fuller form, which casts the
 * result to this type.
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
 * Holds the views of activity_contact_log that have ids.
 */
public abstract class ActivityContactLogBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout mLlBg;
    @NonNull
    public final RelativeLayout mRelBack;
    @NonNull
    public final ViewPager mViewPager;
    @NonNull
    public final MagicIndicator tablayout;
    protected ActivityContactLogBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout mLlBg, RelativeLayout mRelBack, ViewPager mViewPager, MagicIndicator tablayout) {
        // The four views come in already looked up and are kept in final fields for the life of
        // the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.mLlBg = mLlBg;
        this.mRelBack = mRelBack;
        this.mViewPager = mViewPager;
        this.tablayout = tablayout;
    }
    @NonNull
    public static ActivityContactLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityContactLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot true adds the tree to root; false uses root only for layout parameters.
        return (ActivityContactLogBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.activity_contact_log, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityContactLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityContactLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Without a parent the tree stays detached, and the caller adds the root view where it is
        // needed.
        return (ActivityContactLogBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.activity_contact_log, null, false, bindingComponent);
    }
    public static ActivityContactLogBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityContactLogBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No views are created here. ViewDataBinding.bind is asked for a binding of the existing
        // view under the activity_contact_log id, and the result is cast.
        return (ActivityContactLogBinding)bind(bindingComponent, view, com.caltavia.aegis.android.R.layout.activity_contact_log);
    }
}
