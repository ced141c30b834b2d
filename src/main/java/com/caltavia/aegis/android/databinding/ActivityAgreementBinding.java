/*
 * Gives typed access to the agreement layout: a progress bar, a web view and the binding of an
 * included top-title layout. The inflate overloads create the tree from
 * R.layout.activity_agreement, and the bind overloads wrap an existing view. Each overload without
 * a component supplies the default one before delegating to its fuller form.
 */
package com.caltavia.aegis.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * Holds the views of activity_agreement that have ids, plus its included bindings.
 */
public abstract class ActivityAgreementBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTopTitleBinding mInclude;
    @NonNull
    public final ProgressBar mProgressBar;
    @NonNull
    public final WebView mWebView;
    protected ActivityAgreementBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LayoutTopTitleBinding mInclude, ProgressBar mProgressBar, WebView mWebView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mInclude = mInclude;
        // Links the included binding to this one as its container. It runs right after mInclude is
        // assigned because that field is what it is passed.
        setContainedBinding(this.mInclude);
        this.mProgressBar = mProgressBar;
        this.mWebView = mWebView;
    }
    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the new tree is added to root; otherwise root only lends layout
        // parameters.
        return (ActivityAgreementBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.activity_agreement, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent and false leave the tree unattached, so the caller adds the returned
        // binding's root view to a parent itself.
        return (ActivityAgreementBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.activity_agreement, null, false, bindingComponent);
    }
    public static ActivityAgreementBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAgreementBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Unlike inflate, bind creates no views. It casts whatever binding ViewDataBinding.bind
        // returns for the given view and this layout id.
        return (ActivityAgreementBinding)bind(bindingComponent, view, com.caltavia.aegis.android.R.layout.activity_agreement);
    }
}
