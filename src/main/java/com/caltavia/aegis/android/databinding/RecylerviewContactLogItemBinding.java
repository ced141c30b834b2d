/*
 * Holds typed references to the three text views of the contact log list item layout, which the
 * constructor stores once as final fields. The static inflate overloads build that layout through
 * DataBindingUtil, with or without a parent and with the default or a given binding component,
 * then cast the result to this type. The bind overloads wrap a view already inflated from that
 * layout.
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

public abstract class RecylerviewContactLogItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView mTvMark;

  @NonNull
  public final TextView mTvTel;

  @NonNull
  public final TextView mTvTime;

  protected RecylerviewContactLogItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView mTvMark, TextView mTvTel, TextView mTvTime) {
    // Unlike the call transfer binding, no included binding is registered here, because the item
    // has only plain views.
    super(_bindingComponent, _root, _localFieldCount);
    this.mTvMark = mTvMark;
    this.mTvTel = mTvTel;
    this.mTvTime = mTvTime;
  }

  @NonNull
  public static RecylerviewContactLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecylerviewContactLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (RecylerviewContactLogItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.recylerview_contact_log_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RecylerviewContactLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecylerviewContactLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and no attaching return a detached root view, which the caller then adds to a
    // hierarchy, for example as a list row.
    return (RecylerviewContactLogItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.recylerview_contact_log_item, null, false, bindingComponent);
  }

  public static RecylerviewContactLogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RecylerviewContactLogItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (RecylerviewContactLogItemBinding)bind(bindingComponent, view, R.layout.recylerview_contact_log_item);
  }
}
