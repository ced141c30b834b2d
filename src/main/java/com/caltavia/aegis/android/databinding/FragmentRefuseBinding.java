/*
 * Wraps the fragment_refuse layout and exposes its mRecyclerView as a final field set once by the
 * constructor. Each static inflate overload calls DataBindingUtil.inflate with
 * R.layout.fragment_refuse, and each bind overload calls ViewDataBinding.bind with that id.
 * Overloads missing a DataBindingComponent supply DataBindingUtil.getDefaultComponent().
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

import com.caltavia.aegis.android.R;

public abstract class FragmentRefuseBinding extends ViewDataBinding {
  /**
   * Final, so it refers to the same RecyclerView for the binding's lifetime. No adapter or layout
   * manager is set in this class.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  protected FragmentRefuseBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mRecyclerView) {
    // _localFieldCount goes to the base class unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
  }

  @NonNull
  public static FragmentRefuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRefuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root gives the top view its layout params without the tree being
    // added to it.
    return (FragmentRefuseBinding)DataBindingUtil.<FragmentRefuseBinding>inflate(inflater, R.layout.fragment_refuse, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentRefuseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRefuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The parent is null, so the top view gets no layout params from a parent.
    return (FragmentRefuseBinding)DataBindingUtil.<FragmentRefuseBinding>inflate(inflater, R.layout.fragment_refuse, null, false, bindingComponent);
  }

  public static FragmentRefuseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRefuseBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast narrows the ViewDataBinding built for the fragment_refuse id to this type.
    return (FragmentRefuseBinding)bind(bindingComponent, view, R.layout.fragment_refuse);
  }
}
