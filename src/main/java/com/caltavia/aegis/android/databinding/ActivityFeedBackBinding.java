/*
 * Declares the binding type for activity_feed_back, which exposes seventeen views as final fields:
 * two EditTexts, three ImageViews, a RadioGroup with four RadioButtons, four RelativeLayouts and
 * three TextViews. The inflate overloads create the tree with DataBindingUtil and the
 * activity_feed_back layout id, and the bind overloads wrap a tree that already exists. Every
 * overload without a component uses DataBindingUtil.getDefaultComponent().
 */
package com.caltavia.aegis.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Holds the views of activity_feed_back that have ids.
 */
public abstract class ActivityFeedBackBinding extends ViewDataBinding {
    @NonNull
    public final EditText mEtFeed;
    @NonNull
    public final EditText mEtQQ;
    @NonNull
    public final ImageView mIvPic1;
    @NonNull
    public final ImageView mIvPic2;
    @NonNull
    public final ImageView mIvPic3;
    @NonNull
    public final RadioButton mRadioButton1;
    @NonNull
    public final RadioButton mRadioButton2;
    @NonNull
    public final RadioButton mRadioButton3;
    @NonNull
    public final RadioButton mRadioButton4;
    @NonNull
    public final RadioGroup mRadioGroup;
    @NonNull
    public final RelativeLayout mRelBack;
    @NonNull
    public final RelativeLayout mRelDelImg1;
    @NonNull
    public final RelativeLayout mRelDelImg2;
    @NonNull
    public final RelativeLayout mRelDelImg3;
    @NonNull
    public final TextView mTvCommit;
    @NonNull
    public final TextView mTvCopy;
    @NonNull
    public final TextView mTvTextCount;
    /**
     * The seventeen view parameters follow field-name order. Several share a type, such as the
     * four RadioButtons and the four RelativeLayouts, so a subclass that passes them in the wrong
     * slots still compiles and the fields then point at the wrong views.
     */
    protected ActivityFeedBackBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText mEtFeed, EditText mEtQQ, ImageView mIvPic1, ImageView mIvPic2
        , ImageView mIvPic3, RadioButton mRadioButton1, RadioButton mRadioButton2, RadioButton mRadioButton3
        , RadioButton mRadioButton4, RadioGroup mRadioGroup, RelativeLayout mRelBack, RelativeLayout mRelDelImg1
        , RelativeLayout mRelDelImg2, RelativeLayout mRelDelImg3, TextView mTvCommit, TextView mTvCopy
        , TextView mTvTextCount) {
        // Each field is assigned exactly once here and is final, so callers can hold on to any of
        // them for the binding's life.
        super(_bindingComponent, _root, _localFieldCount);
        this.mEtFeed = mEtFeed;
        this.mEtQQ = mEtQQ;
        this.mIvPic1 = mIvPic1;
        this.mIvPic2 = mIvPic2;
        this.mIvPic3 = mIvPic3;
        this.mRadioButton1 = mRadioButton1;
        this.mRadioButton2 = mRadioButton2;
        this.mRadioButton3 = mRadioButton3;
        this.mRadioButton4 = mRadioButton4;
        this.mRadioGroup = mRadioGroup;
        this.mRelBack = mRelBack;
        this.mRelDelImg1 = mRelDelImg1;
        this.mRelDelImg2 = mRelDelImg2;
        this.mRelDelImg3 = mRelDelImg3;
        this.mTvCommit = mTvCommit;
        this.mTvCopy = mTvCopy;
        this.mTvTextCount = mTvTextCount;
    }
    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * root only supplies layout params when attachToRoot is false; when it is true, the new tree
     * is added to root.
     */
    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityFeedBackBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.activity_feed_back, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passing a null parent and false builds the tree detached, with no layout params taken from a
     * container.
     */
    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityFeedBackBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.activity_feed_back, null, false, bindingComponent);
    }
    public static ActivityFeedBackBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * view must be the root of an inflated activity_feed_back layout for the cast to hold.
     */
    public static ActivityFeedBackBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityFeedBackBinding)bind(bindingComponent, view, com.caltavia.aegis.android.R.layout.activity_feed_back);
    }
}
