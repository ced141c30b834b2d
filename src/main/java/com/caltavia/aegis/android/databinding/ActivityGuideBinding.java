/*
 * Gives typed access to the twelve views with ids in the activity_guide layout and creates or
 * attaches a binding for that layout. The overloads without a component fetch DataBindingUtil's
 * default one and delegate, so every path ends in DataBindingUtil.inflate or ViewDataBinding.bind
 * with R.layout.activity_guide and a cast to this type. A subclass such as
 * ActivityGuideBindingImpl resolves the views and passes them to the protected constructor, which
 * stores them in final fields.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Holds the views of activity_guide that have ids.
 */
public abstract class ActivityGuideBinding extends ViewDataBinding {
    /**
     * The three ImageView fields share a type, so only their position in the constructor call
     * decides which view each one holds.
     */
    @NonNull
    public final ImageView mIvGif1;
    @NonNull
    public final ImageView mIvGif2;
    @NonNull
    public final ImageView mIvGif3;
    @NonNull
    public final LinearLayout mLlEnd;
    @NonNull
    public final LinearLayout mLlOpen;
    @NonNull
    public final LinearLayout mLlScene;
    @NonNull
    public final RecyclerView mRecyclerView;
    @NonNull
    public final RelativeLayout mRelMyChoose;
    @NonNull
    public final ScrollView mScrollView;
    @NonNull
    public final TextView mTvFinish;
    @NonNull
    public final TextView mTvMyChoose;
    @NonNull
    public final TextView mTvOk;
    /**
     * Parameters are ordered alphabetically by name. Several groups share a type (three
     * ImageViews, three LinearLayouts and three TextViews), so a reordering inside a group
     * compiles silently and mismatches views.
     */
    protected ActivityGuideBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView mIvGif1, ImageView mIvGif2, ImageView mIvGif3, LinearLayout mLlEnd
        , LinearLayout mLlOpen, LinearLayout mLlScene, RecyclerView mRecyclerView, RelativeLayout mRelMyChoose
        , ScrollView mScrollView, TextView mTvFinish, TextView mTvMyChoose, TextView mTvOk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mIvGif1 = mIvGif1;
        this.mIvGif2 = mIvGif2;
        this.mIvGif3 = mIvGif3;
        this.mLlEnd = mLlEnd;
        this.mLlOpen = mLlOpen;
        this.mLlScene = mLlScene;
        this.mRecyclerView = mRecyclerView;
        this.mRelMyChoose = mRelMyChoose;
        this.mScrollView = mScrollView;
        this.mTvFinish = mTvFinish;
        this.mTvMyChoose = mTvMyChoose;
        // All fields are final and set once in the constructor, so none can be repointed after
        // construction.
        this.mTvOk = mTvOk;
    }
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. With attachToRoot false, root only lends
        // layout parameters.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The returned binding is cast to ActivityGuideBinding, so the layout id must stay
        // R.layout.activity_guide or the cast throws ClassCastException.
        return (ActivityGuideBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.activity_guide, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root is inflated with no parent and left detached, so it has no parent layout
        // parameters until the caller adds it to a container.
        return (ActivityGuideBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.activity_guide, null, false, bindingComponent);
    }
    public static ActivityGuideBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGuideBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view that was already inflated from activity_guide, rather than inflating a new
        // copy.
        return (ActivityGuideBinding)bind(bindingComponent, view, com.caltavia.aegis.android.R.layout.activity_guide);
    }
}
