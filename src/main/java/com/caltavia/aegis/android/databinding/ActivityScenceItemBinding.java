/*
 * Gives typed access to the two named parts of activity_scence_item, a RecyclerView and the
 * binding of an included title layout. It also provides static inflate and bind overloads that
 * load that layout through the data binding library. The protected constructor receives both parts
 * from a concrete subclass and links the included binding to this one.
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

public abstract class ActivityScenceItemBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTopTitleBinding mInclude;

  @NonNull
  public final RecyclerView mRecylerview;

  protected ActivityScenceItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutTopTitleBinding mInclude, RecyclerView mRecylerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mInclude = mInclude;
    // Makes this binding the container of the included one, so the included binding's rebind
    // requests are routed through this binding.
    setContainedBinding(this.mInclude);
    this.mRecylerview = mRecylerview;
  }

  @NonNull
  public static ActivityScenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout id selects the concrete subclass. root and attachToRoot control whether the
    // inflated tree is added to the parent.
    return (ActivityScenceItemBinding)DataBindingUtil.inflate(inflater, R.layout.activity_scence_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScenceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent given, the caller must attach the returned root view itself.
    return (ActivityScenceItemBinding)DataBindingUtil.inflate(inflater, R.layout.activity_scence_item, null, false, component);
  }

  public static ActivityScenceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityScenceItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Builds the binding over a view already inflated from activity_scence_item.
    return (ActivityScenceItemBinding)bind(component, view, R.layout.activity_scence_item);
  }
}
