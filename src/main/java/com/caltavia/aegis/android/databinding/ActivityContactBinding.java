/*
 * Gives typed access to the activity_contact layout: an included title layout, exposed as its own
 * binding, and a RecyclerView. Static factories inflate the layout or bind to an existing view.
 * They fill in the default component when none is passed and cast the library's result to this
 * type.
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

public abstract class ActivityContactBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view; its own fields reach the views inside the included
   * layout.
   */
  @NonNull
  public final LayoutTopTitleBinding mInclude;

  @NonNull
  public final RecyclerView mRecylerview;

  /**
   * ActivityContactBindingImpl passes 1 as _localFieldCount, so the included binding can be
   * tracked as local field 0.
   */
  protected ActivityContactBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutTopTitleBinding mInclude, RecyclerView mRecylerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mInclude = mInclude;
    // Links the included binding to this one as its container, after the field has been assigned.
    setContainedBinding(this.mInclude);
    this.mRecylerview = mRecylerview;
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because this layout id resolves to a subclass of this type.
    return (ActivityContactBinding)DataBindingUtil.<ActivityContactBinding>inflate(inflater, R.layout.activity_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Null parent and attach false: the caller must place the returned root view.
    return (ActivityContactBinding)DataBindingUtil.<ActivityContactBinding>inflate(inflater, R.layout.activity_contact, null, false, component);
  }

  public static ActivityContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to an already inflated view using the given component.
   */
  public static ActivityContactBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityContactBinding)bind(component, view, R.layout.activity_contact);
  }
}
