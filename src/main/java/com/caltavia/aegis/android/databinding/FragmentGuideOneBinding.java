/*
 * Gives typed access to the views of the fragment_guide_one layout. The static inflate methods
 * create the view tree and its binding together through DataBindingUtil, and the bind methods
 * attach a binding to a tree that already exists. Each overload without a DataBindingComponent
 * passes DataBindingUtil.getDefaultComponent() to its sibling, so every pair ends in the same
 * library call.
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

public abstract class FragmentGuideOneBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it refers to the same TextView for the binding's
   * lifetime.
   */
  @NonNull
  public final TextView mTvNext;

  protected FragmentGuideOneBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView mTvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTvNext = mTvNext;
  }

  @NonNull
  public static FragmentGuideOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the top view and the tree is
    // not added to it; with true it is also attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGuideOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentGuideOneBinding)DataBindingUtil.<FragmentGuideOneBinding>inflate(inflater, R.layout.fragment_guide_one, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentGuideOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGuideOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so the top view gets no layout params
    // from a parent.
    return (FragmentGuideOneBinding)DataBindingUtil.<FragmentGuideOneBinding>inflate(inflater, R.layout.fragment_guide_one, null, false, bindingComponent);
  }

  public static FragmentGuideOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGuideOneBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // ViewDataBinding.bind is given the fragment_guide_one id so it builds the binding for that
    // layout; the cast narrows its ViewDataBinding result to this type.
    return (FragmentGuideOneBinding)bind(bindingComponent, view, R.layout.fragment_guide_one);
  }
}
