/*
 * Holds typed references to the call transfer layout's views, which the constructor stores once as
 * final fields: an included top-title binding and three text views. The static inflate overloads
 * build that layout through DataBindingUtil, with or without a parent and with the default or a
 * given binding component, then cast the result to this type. The bind overloads wrap a view
 * already inflated from the same layout.
 */
package com.caltavia.aegis.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltavia.aegis.android.R;

public abstract class ActivityCallTransferBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTopTitleBinding mInclude;

  @NonNull
  public final TextView mTvCall;

  @NonNull
  public final TextView mTvSure;

  @NonNull
  public final TextView mTvTel;

  protected ActivityCallTransferBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutTopTitleBinding mInclude, TextView mTvCall, TextView mTvSure,
      TextView mTvTel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mInclude = mInclude;
    // Ties the included binding to this one as its container, so the include's rebind requests are
    // handled through this binding.
    setContainedBinding(this.mInclude);
    this.mTvCall = mTvCall;
    this.mTvSure = mTvSure;
    this.mTvTel = mTvTel;
  }

  @NonNull
  public static ActivityCallTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCallTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityCallTransferBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_call_transfer, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCallTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCallTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and no attaching, the root view comes back detached, and the caller must
    // add it to a hierarchy.
    return (ActivityCallTransferBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_call_transfer, null, false, bindingComponent);
  }

  public static ActivityCallTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCallTransferBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityCallTransferBinding)bind(bindingComponent, view, R.layout.activity_call_transfer);
  }
}
