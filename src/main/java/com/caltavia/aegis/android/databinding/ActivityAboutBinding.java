/*
 * Gives typed access to seven views of the about layout and offers the ways to obtain a binding.
 * The inflate overloads build a new view tree from R.layout.activity_about, while the bind
 * overloads wrap a view that already exists. Every overload that lacks a DataBindingComponent
 * fills in DataBindingUtil.getDefaultComponent() and passes on to its fuller twin. As a result
 * every path ends in DataBindingUtil.inflate or ViewDataBinding.bind with the same layout id. The
 * view fields are final and are set once by the constructor, which subclasses call.
 */
package com.caltavia.aegis.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Holds the views of activity_about that have ids.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout mLlMaxVersion;
    @NonNull
    public final RelativeLayout mRelAgreement;
    @NonNull
    public final RelativeLayout mRelBack;
    @NonNull
    public final RelativeLayout mRelCheck;
    @NonNull
    public final TextView mTvCopy;
    @NonNull
    public final TextView mTvMaxVersion;
    @NonNull
    public final TextView mTvVersion;
    /**
     * The localFieldCount is handed to ViewDataBinding unchanged. The views arrive already looked
     * up and are stored in the matching final fields.
     */
    protected ActivityAboutBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout mLlMaxVersion, RelativeLayout mRelAgreement, RelativeLayout mRelBack, RelativeLayout mRelCheck
        , TextView mTvCopy, TextView mTvMaxVersion, TextView mTvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mLlMaxVersion = mLlMaxVersion;
        this.mRelAgreement = mRelAgreement;
        this.mRelBack = mRelBack;
        this.mRelCheck = mRelCheck;
        this.mTvCopy = mTvCopy;
        this.mTvMaxVersion = mTvMaxVersion;
        this.mTvVersion = mTvVersion;
    }
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout parameters, as in LayoutInflater.
        return (ActivityAboutBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.activity_about, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the inflated tree is left unattached and gets no
        // layout parameters from a parent.
        return (ActivityAboutBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.activity_about, null, false, bindingComponent);
    }
    public static ActivityAboutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAboutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityAboutBinding)bind(bindingComponent, view, com.caltavia.aegis.android.R.layout.activity_about);
    }
}
