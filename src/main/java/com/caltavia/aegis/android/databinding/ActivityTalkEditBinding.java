/*
 * Holds typed handles to the eight views of the activity_talk_edit layout, including an
 * AudioPlayWidget and a TouchTextView, and offers static inflate and bind entry points that return
 * them. A subclass resolves each view and passes it to the protected constructor, which stores
 * each one in a final field. This layout has no included binding, so nothing is registered as a
 * child. Overloads without a DataBindingComponent delegate to DataBindingUtil's default component.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caltavia.aegis.android.widget.AudioPlayWidget;
import com.caltavia.aegis.android.widget.TouchTextView;

public abstract class ActivityTalkEditBinding extends ViewDataBinding {
    @NonNull
    public final AudioPlayWidget mAudioPlay;
    @NonNull
    public final EditText mEtTalkContent;
    @NonNull
    public final LinearLayout mLlVoice;
    @NonNull
    public final RecyclerView mRecyclerView;
    @NonNull
    public final RelativeLayout mRelBack;
    @NonNull
    public final TouchTextView mTvLongRecord;
    @NonNull
    public final TextView mTvSave;
    @NonNull
    public final TextView mTvTitle;
    /**
     * _localFieldCount goes straight to ViewDataBinding. ActivityTalkEditBindingImpl passes 0
     * because it observes no fields.
     */
    protected ActivityTalkEditBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AudioPlayWidget mAudioPlay, EditText mEtTalkContent, LinearLayout mLlVoice, RecyclerView mRecyclerView
        , RelativeLayout mRelBack, TouchTextView mTvLongRecord, TextView mTvSave, TextView mTvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mAudioPlay = mAudioPlay;
        this.mEtTalkContent = mEtTalkContent;
        this.mLlVoice = mLlVoice;
        this.mRecyclerView = mRecyclerView;
        this.mRelBack = mRelBack;
        this.mTvLongRecord = mTvLongRecord;
        this.mTvSave = mTvSave;
        this.mTvTitle = mTvTitle;
    }
    @NonNull
    public static ActivityTalkEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component, which is null when none was set globally.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTalkEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the concrete binding class from R.layout.activity_talk_edit, so
        // the cast to this abstract type holds only for that layout.
        return (ActivityTalkEditBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.activity_talk_edit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTalkEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTalkEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent and false give a detached view that receives no layout parameters from a
        // parent.
        return (ActivityTalkEditBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.activity_talk_edit, null, false, bindingComponent);
    }
    public static ActivityTalkEditBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTalkEditBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view that was already inflated from activity_talk_edit; the layout id selects
        // the binding class.
        return (ActivityTalkEditBinding)bind(bindingComponent, view, com.caltavia.aegis.android.R.layout.activity_talk_edit);
    }
}
