/*
 * Exposes the views of the activity_contact_detail layout as typed final fields, and offers static
 * factories that inflate that layout or bind to a view that is already inflated. The short
 * overloads fill in DataBindingUtil.getDefaultComponent(), and then every path passes the same
 * layout id to the library and casts the result to this type. The class is abstract, so instances
 * come from a subclass that supplies all twenty-nine views to the constructor.
 */
package com.caltavia.aegis.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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
import android.widget.TextView;

import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.widget.ExpandableTextView;

/**
 * Twenty-nine references, each set once in the constructor and read directly by callers.
 */
public abstract class ActivityContactDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mIvEdit;

  @NonNull
  public final ImageView mIvMenu;

  @NonNull
  public final LinearLayout mLlBlack;

  @NonNull
  public final LinearLayout mLlBottom3;

  @NonNull
  public final LinearLayout mLlCall;

  @NonNull
  public final LinearLayout mLlCall2;

  @NonNull
  public final LinearLayout mLlCancel;

  @NonNull
  public final LinearLayout mLlCancelBlackOrWhiteList;

  @NonNull
  public final LinearLayout mLlDetail;

  @NonNull
  public final LinearLayout mLlFocus;

  @NonNull
  public final LinearLayout mLlMark;

  @NonNull
  public final LinearLayout mLlWhite;

  /**
   * One of two RecyclerViews; each needs its own adapter and layout manager before it shows any
   * items.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RecyclerView mRecyclerViewFocus;

  @NonNull
  public final RelativeLayout mRelBack;

  @NonNull
  public final RelativeLayout mRelBg;

  @NonNull
  public final RelativeLayout mRelDetail;

  @NonNull
  public final RelativeLayout mRelFocus;

  @NonNull
  public final RelativeLayout mRelLeft;

  @NonNull
  public final RelativeLayout mRelToolBar;

  @NonNull
  public final TextView mTvCallInfo;

  @NonNull
  public final TextView mTvCancelBlackOrWhiteList;

  @NonNull
  public final TextView mTvLocation;

  @NonNull
  public final TextView mTvMark;

  @NonNull
  public final TextView mTvPlay;

  /**
   * Typed as the app's ExpandableTextView rather than TextView, so its own methods can be called
   * without a cast.
   */
  @NonNull
  public final ExpandableTextView mTvTel;

  /**
   * Declared as a plain View, as are viewBottom and viewTran, so only View methods are available
   * without a cast.
   */
  @NonNull
  public final View mViewDiver;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTran;

  /**
   * Arguments are positional and grouped by type: ten LinearLayouts, six RelativeLayouts and five
   * TextViews sit in runs. Swapping two arguments within a run still compiles but points the
   * fields at the wrong views.
   */
  protected ActivityContactDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView mIvEdit, ImageView mIvMenu, LinearLayout mLlBlack,
      LinearLayout mLlBottom3, LinearLayout mLlCall, LinearLayout mLlCall2, LinearLayout mLlCancel,
      LinearLayout mLlCancelBlackOrWhiteList, LinearLayout mLlDetail, LinearLayout mLlFocus,
      LinearLayout mLlMark, LinearLayout mLlWhite, RecyclerView mRecyclerView,
      RecyclerView mRecyclerViewFocus, RelativeLayout mRelBack, RelativeLayout mRelBg,
      RelativeLayout mRelDetail, RelativeLayout mRelFocus, RelativeLayout mRelLeft,
      RelativeLayout mRelToolBar, TextView mTvCallInfo, TextView mTvCancelBlackOrWhiteList,
      TextView mTvLocation, TextView mTvMark, TextView mTvPlay, ExpandableTextView mTvTel,
      View mViewDiver, View viewBottom, View viewTran) {
    // The base class receives the root and the count of observable local fields before any field
    // here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvEdit = mIvEdit;
    this.mIvMenu = mIvMenu;
    this.mLlBlack = mLlBlack;
    this.mLlBottom3 = mLlBottom3;
    this.mLlCall = mLlCall;
    this.mLlCall2 = mLlCall2;
    this.mLlCancel = mLlCancel;
    this.mLlCancelBlackOrWhiteList = mLlCancelBlackOrWhiteList;
    this.mLlDetail = mLlDetail;
    this.mLlFocus = mLlFocus;
    this.mLlMark = mLlMark;
    this.mLlWhite = mLlWhite;
    this.mRecyclerView = mRecyclerView;
    this.mRecyclerViewFocus = mRecyclerViewFocus;
    this.mRelBack = mRelBack;
    this.mRelBg = mRelBg;
    this.mRelDetail = mRelDetail;
    this.mRelFocus = mRelFocus;
    this.mRelLeft = mRelLeft;
    this.mRelToolBar = mRelToolBar;
    this.mTvCallInfo = mTvCallInfo;
    this.mTvCancelBlackOrWhiteList = mTvCancelBlackOrWhiteList;
    this.mTvLocation = mTvLocation;
    this.mTvMark = mTvMark;
    this.mTvPlay = mTvPlay;
    this.mTvTel = mTvTel;
    this.mViewDiver = mViewDiver;
    this.viewBottom = viewBottom;
    this.viewTran = viewTran;
  }

  /**
   * Uses the default component; otherwise the same as the four-argument form.
   */
  @NonNull
  public static ActivityContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because this layout id resolves to a subclass of this type.
    return (ActivityContactDetailBinding)DataBindingUtil.<ActivityContactDetailBinding>inflate(inflater, R.layout.activity_contact_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and attach false, so the root comes back detached and the caller adds
    // it, for example with setContentView.
    return (ActivityContactDetailBinding)DataBindingUtil.<ActivityContactDetailBinding>inflate(inflater, R.layout.activity_contact_detail, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static ActivityContactDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityContactDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Uses the same layout id as inflate, so bind and inflate yield the same binding type.
    return (ActivityContactDetailBinding)bind(component, view, R.layout.activity_contact_detail);
  }
}
