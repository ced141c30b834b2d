/*
 * Gives typed access to the single id-bearing view of the activity_splash layout, a
 * CircleTextProgressbar widget. The inflate overloads create the tree from the layout, and the
 * bind overloads wrap one that is already inflated. Overloads without a DataBindingComponent
 * forward with DataBindingUtil's default component. A concrete subclass chosen by layout id
 * supplies the view through the protected constructor.
 */
package com.caltavia.aegis.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caltavia.aegis.android.widget.CircleTextProgressbar;

/**
 * Holds the views of activity_splash that have ids.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
    @NonNull
    public final CircleTextProgressbar mTvProgressBar;
    /**
     * _localFieldCount is the number of observable fields the subclass watches. mTvProgressBar
     * must be the view inflated under that id in activity_splash.
     */
    protected ActivitySplashBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CircleTextProgressbar mTvProgressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mTvProgressBar = mTvProgressBar;
    }
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If root is given, its layout params apply to the inflated view, and attachToRoot decides
        // whether the view is added to root as well.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySplashBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.activity_splash, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes null and false, so the view is neither parented nor attached, and the caller must
        // place it.
        return (ActivitySplashBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.activity_splash, null, false, bindingComponent);
    }
    public static ActivitySplashBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id lets DataBindingUtil check the view's origin and create the matching
        // binding before the cast.
        return (ActivitySplashBinding)bind(bindingComponent, view, com.caltavia.aegis.android.R.layout.activity_splash);
    }
}
