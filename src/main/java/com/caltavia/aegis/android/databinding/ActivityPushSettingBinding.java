/*
 * Gives typed access to the three id-bearing views of the activity_push_setting layout: a back
 * RelativeLayout and two Switches. The static inflate overloads build a new view tree from the
 * layout, and the bind overloads wrap a tree that already exists. Each overload without a
 * DataBindingComponent forwards to its partner, passing DataBindingUtil's default component. The
 * layout id handed to DataBindingUtil lets it pick the concrete subclass, and that subclass fills
 * the final fields through the protected constructor.
 */
package com.caltavia.aegis.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;

/**
 * Holds the views of activity_push_setting that have ids.
 */
public abstract class ActivityPushSettingBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout mRelBack;
    @NonNull
    public final Switch mSwitchFocus;
    @NonNull
    public final Switch mSwitchRefuse;
    /**
     * A subclass must pass the views in this order, which is alphabetical by field name and not
     * their position in the layout. _localFieldCount is the number of observable local fields the
     * subclass registers with ViewDataBinding.
     */
    protected ActivityPushSettingBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout mRelBack, Switch mSwitchFocus, Switch mSwitchRefuse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRelBack = mRelBack;
        this.mSwitchFocus = mSwitchFocus;
        this.mSwitchRefuse = mSwitchRefuse;
    }
    @NonNull
    public static ActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityPushSettingBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.activity_push_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the returned root is not added to
        // any container; the caller must attach it.
        return (ActivityPushSettingBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.activity_push_setting, null, false, bindingComponent);
    }
    public static ActivityPushSettingBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPushSettingBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id tells DataBindingUtil which layout the existing view came from, so it can
        // build the matching binding class before the cast.
        return (ActivityPushSettingBinding)bind(bindingComponent, view, com.caltavia.aegis.android.R.layout.activity_push_setting);
    }
}
