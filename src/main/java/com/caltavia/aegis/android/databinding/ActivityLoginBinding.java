/*
 * Gives typed access to the six views with ids in the activity_login layout and creates or
 * attaches a binding for that layout. Component-less overloads use DataBindingUtil's default
 * component and delegate, so every factory reaches DataBindingUtil.inflate or ViewDataBinding.bind
 * with R.layout.activity_login and casts the result. A subclass such as ActivityLoginBindingImpl
 * passes the resolved views to the protected constructor, which stores them in final fields.
 */
package com.caltavia.aegis.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Holds the views of activity_login that have ids.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox mCheckBox;
    /**
     * mEdCode and mEdTel are both EditTexts, so only argument order keeps them apart.
     */
    @NonNull
    public final EditText mEdCode;
    @NonNull
    public final EditText mEdTel;
    @NonNull
    public final TextView mTvAgree;
    @NonNull
    public final TextView mTvCode;
    @NonNull
    public final TextView mTvLogin;
    /**
     * The order is alphabetical by name. The EditText pair and the three TextViews would compile
     * if shuffled, so the order must be kept exactly.
     */
    protected ActivityLoginBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CheckBox mCheckBox, EditText mEdCode, EditText mEdTel, TextView mTvAgree
        , TextView mTvCode, TextView mTvLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mCheckBox = mCheckBox;
        this.mEdCode = mEdCode;
        this.mEdTel = mEdTel;
        this.mTvAgree = mTvAgree;
        this.mTvCode = mTvCode;
        // The fields are final and assigned once, so they cannot be repointed.
        this.mTvLogin = mTvLogin;
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only contributes layout parameters.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast requires the binding for R.layout.activity_login to be an ActivityLoginBinding,
        // and another id would throw ClassCastException.
        return (ActivityLoginBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root is inflated detached from any parent, with no parent layout parameters.
        return (ActivityLoginBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.activity_login, null, false, bindingComponent);
    }
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds an existing activity_login view instead of inflating a new one.
        return (ActivityLoginBinding)bind(bindingComponent, view, com.caltavia.aegis.android.R.layout.activity_login);
    }
}
