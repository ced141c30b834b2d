/*
 * Exposes the views of the activity_channel_detail layout as typed final fields, and offers static
 * factories that either inflate that layout or attach to a view that is already inflated. Each
 * short overload fills in DataBindingUtil.getDefaultComponent() and delegates to a longer one.
 * Every path passes the same layout id to DataBindingUtil.inflate or ViewDataBinding.bind and
 * casts the result back to this type. The class is abstract, so a subclass must supply the views
 * to the constructor, for example by mapping them through a table of view ids.
 */
package com.caltavia.aegis.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caltavia.aegis.android.R;

/**
 * Holds eighteen view references, each assigned once in the constructor, so callers read them
 * directly instead of calling findViewById.
 */
public abstract class ActivityChannelDetailBinding extends ViewDataBinding {
  /**
   * ActivityChannelDetailBindingImpl fills this from slot 16 of its mapped views, so slots do not
   * follow declaration order.
   */
  @NonNull
  public final CardView mCdEndTalk;

  @NonNull
  public final CardView mCdFaceTalk;

  @NonNull
  public final ImageView mIvAddBlue;

  @NonNull
  public final LinearLayout mLlBottom;

  @NonNull
  public final LinearLayout mLlOne;

  @NonNull
  public final LinearLayout mLlTop;

  @NonNull
  public final LinearLayout mLlTwo;

  @NonNull
  public final RelativeLayout mRelBack;

  @NonNull
  public final TextView mTvBottomDesc;

  @NonNull
  public final TextView mTvBottomTitle;

  @NonNull
  public final TextView mTvBottomTxt;

  @NonNull
  public final TextView mTvEndName;

  @NonNull
  public final TextView mTvEndTalk;

  @NonNull
  public final TextView mTvFaceTalk;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvTopDesc;

  @NonNull
  public final TextView mTvTopTitle;

  @NonNull
  public final TextView mTvTopTxt;

  /**
   * Arguments are positional, and the ten TextView parameters share one type, so swapping two of
   * them still compiles but points each field at the wrong view. _localFieldCount tells the base
   * class how many observable local fields to track; ActivityChannelDetailBindingImpl passes 0.
   */
  protected ActivityChannelDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CardView mCdEndTalk, CardView mCdFaceTalk, ImageView mIvAddBlue,
      LinearLayout mLlBottom, LinearLayout mLlOne, LinearLayout mLlTop, LinearLayout mLlTwo,
      RelativeLayout mRelBack, TextView mTvBottomDesc, TextView mTvBottomTitle,
      TextView mTvBottomTxt, TextView mTvEndName, TextView mTvEndTalk, TextView mTvFaceTalk,
      TextView mTvTitle, TextView mTvTopDesc, TextView mTvTopTitle, TextView mTvTopTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCdEndTalk = mCdEndTalk;
    this.mCdFaceTalk = mCdFaceTalk;
    this.mIvAddBlue = mIvAddBlue;
    this.mLlBottom = mLlBottom;
    this.mLlOne = mLlOne;
    this.mLlTop = mLlTop;
    this.mLlTwo = mLlTwo;
    this.mRelBack = mRelBack;
    this.mTvBottomDesc = mTvBottomDesc;
    this.mTvBottomTitle = mTvBottomTitle;
    this.mTvBottomTxt = mTvBottomTxt;
    this.mTvEndName = mTvEndName;
    this.mTvEndTalk = mTvEndTalk;
    this.mTvFaceTalk = mTvFaceTalk;
    this.mTvTitle = mTvTitle;
    this.mTvTopDesc = mTvTopDesc;
    this.mTvTopTitle = mTvTopTitle;
    this.mTvTopTxt = mTvTopTxt;
  }

  /**
   * Behaves like the four-argument form called with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ActivityChannelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with a null root nothing is
   * attached.
   */
  @NonNull
  public static ActivityChannelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because this layout id resolves to a subclass of this class.
    return (ActivityChannelDetailBinding)DataBindingUtil.<ActivityChannelDetailBinding>inflate(inflater, R.layout.activity_channel_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChannelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root view is detached and the caller must
   * place it, for example with setContentView.
   */
  @NonNull
  public static ActivityChannelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityChannelDetailBinding)DataBindingUtil.<ActivityChannelDetailBinding>inflate(inflater, R.layout.activity_channel_detail, null, false, component);
  }

  public static ActivityChannelDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from activity_channel_detail rather than inflating a new
   * one.
   */
  public static ActivityChannelDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityChannelDetailBinding)bind(component, view, R.layout.activity_channel_detail);
  }
}
