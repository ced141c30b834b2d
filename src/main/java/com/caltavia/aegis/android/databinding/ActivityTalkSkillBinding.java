/*
 * Holds typed handles to the activity_talk_skill layout's views: an AudioPlayWidget, two
 * EditTexts, an ImageView, two LinearLayouts, a RecyclerView, a TextView, a TouchTextView, a
 * RadioButton and the included title binding. The static inflate and bind methods return them. The
 * protected constructor stores each view in a final field and registers mInclude as a child
 * binding. Overloads without a DataBindingComponent use DataBindingUtil's default component.
 */
package com.caltavia.aegis.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.caltavia.aegis.android.widget.AudioPlayWidget;
import com.caltavia.aegis.android.widget.TouchTextView;

public abstract class ActivityTalkSkillBinding extends ViewDataBinding {
    @NonNull
    public final AudioPlayWidget mApvPlay;
    @NonNull
    public final EditText mEdContent;
    @NonNull
    public final EditText mEdName;
    /**
     * Holds the binding of the included title layout, not a View; the title's views are reached
     * through that binding's fields.
     */
    @NonNull
    public final LayoutTopTitleBinding mInclude;
    @NonNull
    public final ImageView mIvDelete;
    @NonNull
    public final LinearLayout mLayRecoded;
    @NonNull
    public final LinearLayout mLayUseAll;
    @NonNull
    public final RecyclerView mRecylerview;
    @NonNull
    public final TextView mTvInfo;
    @NonNull
    public final TouchTextView mTvRecord;
    @NonNull
    public final RadioButton mTvState;
    /**
     * _localFieldCount is passed straight to ViewDataBinding and sets how many local field ids a
     * subclass can observe.
     */
    protected ActivityTalkSkillBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AudioPlayWidget mApvPlay, EditText mEdContent, EditText mEdName, LayoutTopTitleBinding mInclude
        , ImageView mIvDelete, LinearLayout mLayRecoded, LinearLayout mLayUseAll, RecyclerView mRecylerview
        , TextView mTvInfo, TouchTextView mTvRecord, RadioButton mTvState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mApvPlay = mApvPlay;
        this.mEdContent = mEdContent;
        this.mEdName = mEdName;
        this.mInclude = mInclude;
        // Registers mInclude as a child. The call comes right after the assignment so that it
        // receives the non-null include.
        setContainedBinding(this.mInclude);
        this.mIvDelete = mIvDelete;
        this.mLayRecoded = mLayRecoded;
        this.mLayUseAll = mLayUseAll;
        this.mRecylerview = mRecylerview;
        this.mTvInfo = mTvInfo;
        this.mTvRecord = mTvRecord;
        this.mTvState = mTvState;
    }
    @NonNull
    public static ActivityTalkSkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component, which is null when none was set globally.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTalkSkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from R.layout.activity_talk_skill, so the cast
        // to this abstract type holds only for that layout. When attachToRoot is false, root still
        // supplies the layout parameters.
        return (ActivityTalkSkillBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.activity_talk_skill, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTalkSkillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTalkSkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent and false give a detached view that receives no layout parameters from a
        // parent.
        return (ActivityTalkSkillBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.activity_talk_skill, null, false, bindingComponent);
    }
    public static ActivityTalkSkillBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTalkSkillBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view that was already inflated from activity_talk_skill; the layout id tells
        // DataBindingUtil which binding class to create.
        return (ActivityTalkSkillBinding)bind(bindingComponent, view, com.caltavia.aegis.android.R.layout.activity_talk_skill);
    }
}
