/*
 * Abstract binding for the activity_protect layout, exposing eight id-bearing views as final
 * fields: an ImageView, two RelativeLayouts and five Switches. ActivityProtectBindingImpl passes
 * them to the protected constructor, which stores each one once. Callers get instances through the
 * inflate overloads, which create the tree from the layout resource, or through the bind
 * overloads, which wrap an existing view. Overloads lacking a DataBindingComponent pass
 * DataBindingUtil's default component.
 */
package com.caltavia.aegis.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;

/**
 * Holds the views of activity_protect that have ids.
 */
public abstract class ActivityProtectBinding extends ViewDataBinding {
    @NonNull
    public final ImageView mIvTipClose;
    @NonNull
    public final RelativeLayout mRelBack;
    @NonNull
    public final RelativeLayout mRelTip;
    @NonNull
    public final Switch mSwitchCustomer;
    @NonNull
    public final Switch mSwitchGov;
    @NonNull
    public final Switch mSwitchLife;
    @NonNull
    public final Switch mSwitchOperate;
    @NonNull
    public final Switch mSwitchPublic;
    /**
     * Parameters follow field-name order, so the subclass must pass the matching views from its
     * slot array; swapping two Switch arguments would still compile and bind the wrong view.
     */
    protected ActivityProtectBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView mIvTipClose, RelativeLayout mRelBack, RelativeLayout mRelTip, Switch mSwitchCustomer
        , Switch mSwitchGov, Switch mSwitchLife, Switch mSwitchOperate, Switch mSwitchPublic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mIvTipClose = mIvTipClose;
        this.mRelBack = mRelBack;
        this.mRelTip = mRelTip;
        this.mSwitchCustomer = mSwitchCustomer;
        this.mSwitchGov = mSwitchGov;
        this.mSwitchLife = mSwitchLife;
        this.mSwitchOperate = mSwitchOperate;
        this.mSwitchPublic = mSwitchPublic;
    }
    @NonNull
    public static ActivityProtectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProtectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // root receives the tree when attachToRoot is true and otherwise only supplies layout
        // parameters.
        return (ActivityProtectBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.activity_protect, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityProtectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProtectBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent and no attach, so the returned root is detached.
        return (ActivityProtectBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.activity_protect, null, false, bindingComponent);
    }
    public static ActivityProtectBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityProtectBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps view under the activity_protect layout id with the given component.
        return (ActivityProtectBinding)bind(bindingComponent, view, com.caltavia.aegis.android.R.layout.activity_protect);
    }
}
