/*
 * Gives typed access to two views of R.layout.layout_top_title: an ActionBarLayout and a plain
 * View, stored in public final fields. The inflate overloads create a new tree from that layout
 * through DataBindingUtil, and the bind overloads map an existing tree inflated from it. Every
 * overload lacking a DataBindingComponent delegates to the matching one with DataBindingUtil's
 * default component, so behaviour differs only in the component used.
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

import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.widget.ActionBarLayout;

public abstract class LayoutTopTitleBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarLayout mActionbar;

  @NonNull
  public final View mStatuBar;

  protected LayoutTopTitleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ActionBarLayout mActionbar, View mStatuBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mActionbar = mActionbar;
    this.mStatuBar = mStatuBar;
  }

  @NonNull
  public static LayoutTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on DataBindingUtil choosing the class bound to R.layout.layout_top_title,
    // which extends this one.
    return (LayoutTopTitleBinding)DataBindingUtil.<LayoutTopTitleBinding>inflate(inflater, R.layout.layout_top_title, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutTopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent and attachToRoot false, the tree comes back detached and the caller adds
    // getRoot() where needed.
    return (LayoutTopTitleBinding)DataBindingUtil.<LayoutTopTitleBinding>inflate(inflater, R.layout.layout_top_title, null, false, bindingComponent);
  }

  public static LayoutTopTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutTopTitleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Builds no views; view must already be the root of a tree inflated from layout_top_title for
    // the mapping to find both views.
    return (LayoutTopTitleBinding)bind(bindingComponent, view, R.layout.layout_top_title);
  }
}
