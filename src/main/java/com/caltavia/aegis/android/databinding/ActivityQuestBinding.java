/*
 * Gives typed access to the back RelativeLayout and two TextViews of the activity_quest layout.
 * The inflate overloads create a new tree from that layout, and the bind overloads wrap an
 * existing one. Each overload without a DataBindingComponent delegates with DataBindingUtil's
 * default component. The concrete subclass chosen through the layout id fills the final fields
 * through the protected constructor.
 */
package com.caltavia.aegis.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Holds the views of activity_quest that have ids.
 */
public abstract class ActivityQuestBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout mRelBack;
    @NonNull
    public final TextView mTvCall;
    @NonNull
    public final TextView mTvTel;
    /**
     * Views arrive in alphabetical order of field name (back, call, tel). A subclass whose slots
     * are numbered differently must reorder them when it calls this constructor.
     */
    protected ActivityQuestBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout mRelBack, TextView mTvCall, TextView mTvTel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRelBack = mRelBack;
        this.mTvCall = mTvCall;
        this.mTvTel = mTvTel;
    }
    @NonNull
    public static ActivityQuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityQuestBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.activity_quest, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityQuestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the new view stays detached and the caller must add
        // it to a container.
        return (ActivityQuestBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.activity_quest, null, false, bindingComponent);
    }
    public static ActivityQuestBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityQuestBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Uses the layout id to confirm which layout the view came from and to build the right
        // binding before casting.
        return (ActivityQuestBinding)bind(bindingComponent, view, com.caltavia.aegis.android.R.layout.activity_quest);
    }
}
