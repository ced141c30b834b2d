/*
 * Declares typed handles for the views of the activity_scene layout and the static entry points
 * that build them. A subclass passes each view, already found and cast, into the protected
 * constructor. That constructor stores each view in a final field and registers the included title
 * binding as a child. The inflate overloads create the view tree from R.layout.activity_scene, and
 * the bind overloads wrap an existing one. Overloads without a DataBindingComponent fall back to
 * DataBindingUtil's default component.
 */
package com.caltavia.aegis.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ActivitySceneBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTopTitleBinding mInclude;
    @NonNull
    public final ImageView mIvMark1;
    @NonNull
    public final ImageView mIvMark2;
    @NonNull
    public final ImageView mIvMark3;
    @NonNull
    public final ImageView mIvMark4;
    @NonNull
    public final RelativeLayout mRayCommom;
    @NonNull
    public final RelativeLayout mRayOpening;
    @NonNull
    public final RelativeLayout mRayOther;
    @NonNull
    public final RelativeLayout mRayRefuse;
    @NonNull
    public final RecyclerView mRecylerview;
    @NonNull
    public final TextView mTvCommom;
    @NonNull
    public final TextView mTvInfo1;
    @NonNull
    public final TextView mTvOpening;
    @NonNull
    public final TextView mTvOther;
    @NonNull
    public final TextView mTvRefuse;
    /**
     * _localFieldCount is passed through to ViewDataBinding unchanged. ActivitySceneBindingImpl
     * passes 1 so that local field id 0 tracks mInclude.
     */
    protected ActivitySceneBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LayoutTopTitleBinding mInclude, ImageView mIvMark1, ImageView mIvMark2, ImageView mIvMark3
        , ImageView mIvMark4, RelativeLayout mRayCommom, RelativeLayout mRayOpening, RelativeLayout mRayOther
        , RelativeLayout mRayRefuse, RecyclerView mRecylerview, TextView mTvCommom, TextView mTvInfo1
        , TextView mTvOpening, TextView mTvOther, TextView mTvRefuse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mInclude = mInclude;
        // Registers mInclude as a child of this binding. The call comes right after the field is
        // assigned so that it receives the non-null include.
        setContainedBinding(this.mInclude);
        this.mIvMark1 = mIvMark1;
        this.mIvMark2 = mIvMark2;
        this.mIvMark3 = mIvMark3;
        this.mIvMark4 = mIvMark4;
        this.mRayCommom = mRayCommom;
        this.mRayOpening = mRayOpening;
        this.mRayOther = mRayOther;
        this.mRayRefuse = mRayRefuse;
        this.mRecylerview = mRecylerview;
        this.mTvCommom = mTvCommom;
        this.mTvInfo1 = mTvInfo1;
        this.mTvOpening = mTvOpening;
        this.mTvOther = mTvOther;
        this.mTvRefuse = mTvRefuse;
    }
    @NonNull
    public static ActivitySceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns whatever component was set globally, which is null when none
        // was set.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the concrete binding class from the layout id, so the cast to
        // this abstract type holds only for activity_scene. When attachToRoot is false, root still
        // supplies the layout parameters.
        return (ActivitySceneBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.activity_scene, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySceneBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, then inflates without any parent.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent and false give a detached view that receives no layout parameters from a
        // parent.
        return (ActivitySceneBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.activity_scene, null, false, bindingComponent);
    }
    public static ActivitySceneBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySceneBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from activity_scene; the layout id tells DataBindingUtil
        // which binding class to create.
        return (ActivitySceneBinding)bind(bindingComponent, view, com.caltavia.aegis.android.R.layout.activity_scene);
    }
}
