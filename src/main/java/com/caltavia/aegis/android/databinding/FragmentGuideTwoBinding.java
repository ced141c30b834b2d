/*
 * Binds the fragment_guide_two layout to three typed fields: mIvTitle, mRecylerview and mTvNext.
 * The concrete binding supplies these once through the protected constructor. Static inflate
 * overloads create the tree and the binding together via DataBindingUtil, and bind overloads wrap
 * a tree already inflated. Each overload without a DataBindingComponent delegates with
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.TextView;

import com.caltavia.aegis.android.R;

public abstract class FragmentGuideTwoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mIvTitle;

  /**
   * A support-library RecyclerView. Nothing in this class sets an adapter or layout manager, and
   * without a layout manager it shows no items.
   */
  @NonNull
  public final RecyclerView mRecylerview;

  @NonNull
  public final TextView mTvNext;

  protected FragmentGuideTwoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView mIvTitle, RecyclerView mRecylerview, TextView mTvNext) {
    // _localFieldCount goes to the base class unchanged; the concrete binding passes 0. Each view
    // is stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvTitle = mIvTitle;
    this.mRecylerview = mRecylerview;
    this.mTvNext = mTvNext;
  }

  @NonNull
  public static FragmentGuideTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGuideTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout params for the top view; with true, the
    // tree is also added to root.
    return (FragmentGuideTwoBinding)DataBindingUtil.<FragmentGuideTwoBinding>inflate(inflater, R.layout.fragment_guide_two, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentGuideTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGuideTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent, so the top view gets no layout params from a parent.
    return (FragmentGuideTwoBinding)DataBindingUtil.<FragmentGuideTwoBinding>inflate(inflater, R.layout.fragment_guide_two, null, false, bindingComponent);
  }

  public static FragmentGuideTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGuideTwoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells ViewDataBinding.bind which binding to build for view; the cast narrows
    // the result to this type.
    return (FragmentGuideTwoBinding)bind(bindingComponent, view, R.layout.fragment_guide_two);
  }
}
