/*
 * Gives typed access to the seven views with ids in the activity_help_detail layout and creates or
 * attaches a binding for that layout. Overloads without a component use DataBindingUtil's default
 * one and delegate, so all paths reach DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.activity_help_detail and cast the result. A subclass such as
 * ActivityHelpDetailBindingImpl supplies the resolved views through the protected constructor,
 * which stores them in final fields.
 */
package com.caltavia.aegis.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Holds the views of activity_help_detail that have ids.
 */
public abstract class ActivityHelpDetailBinding extends ViewDataBinding {
    /**
     * mCheckNo and mCheckYes are both CheckBoxes, so only argument order tells them apart.
     */
    @NonNull
    public final CheckBox mCheckNo;
    @NonNull
    public final CheckBox mCheckYes;
    @NonNull
    public final LinearLayout mLlFeedback;
    @NonNull
    public final LinearLayout mLlTxtImg;
    @NonNull
    public final RelativeLayout mRelBack;
    @NonNull
    public final TextView mTvAnswer;
    @NonNull
    public final TextView mTvQuest;
    /**
     * Parameters follow alphabetical field order. Same-type pairs (the two CheckBoxes, the two
     * LinearLayouts and the two TextViews) would compile even if swapped, so callers must keep
     * this order.
     */
    protected ActivityHelpDetailBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CheckBox mCheckNo, CheckBox mCheckYes, LinearLayout mLlFeedback, LinearLayout mLlTxtImg
        , RelativeLayout mRelBack, TextView mTvAnswer, TextView mTvQuest) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mCheckNo = mCheckNo;
        this.mCheckYes = mCheckYes;
        this.mLlFeedback = mLlFeedback;
        this.mLlTxtImg = mLlTxtImg;
        this.mRelBack = mRelBack;
        this.mTvAnswer = mTvAnswer;
        // Every field is final and assigned exactly once here.
        this.mTvQuest = mTvQuest;
    }
    @NonNull
    public static ActivityHelpDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. With attachToRoot false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHelpDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The result is cast to ActivityHelpDetailBinding, so the id must remain
        // R.layout.activity_help_detail or a ClassCastException follows.
        return (ActivityHelpDetailBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.activity_help_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHelpDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHelpDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attach, so the caller must place the root into a
        // container.
        return (ActivityHelpDetailBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.activity_help_detail, null, false, bindingComponent);
    }
    public static ActivityHelpDetailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHelpDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view already inflated from activity_help_detail instead of creating a new one.
        return (ActivityHelpDetailBinding)bind(bindingComponent, view, com.caltavia.aegis.android.R.layout.activity_help_detail);
    }
}
