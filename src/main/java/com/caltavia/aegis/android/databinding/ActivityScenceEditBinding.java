/*
 * Gives typed access to the views of activity_scence_edit, including the binding of an embedded
 * title layout. It also provides the static inflate and bind overloads that load that layout.
 * Every overload passes this layout id to the data binding library, and the concrete subclass
 * supplies the views through the protected constructor.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.widget.AudioPlayWidget;
import com.caltavia.aegis.android.widget.TouchTextView;

public abstract class ActivityScenceEditBinding extends ViewDataBinding {
  @NonNull
  public final AudioPlayWidget mApvPlay;

  @NonNull
  public final EditText mEdContent;

  /**
   * This is the binding of the included layout_top_title layout, not a plain view; the views
   * inside it are reached through this object.
   */
  @NonNull
  public final LayoutTopTitleBinding mInclude;

  @NonNull
  public final ImageView mIvDelete;

  @NonNull
  public final LinearLayout mLayRecoded;

  @NonNull
  public final RecyclerView mRecylerview;

  @NonNull
  public final TouchTextView mTvRecord;

  /**
   * Arguments follow the alphabetical order of the field names. The subclass passes 1 as
   * _localFieldCount so that the included binding can be tracked as local field 0.
   */
  protected ActivityScenceEditBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AudioPlayWidget mApvPlay, EditText mEdContent,
      LayoutTopTitleBinding mInclude, ImageView mIvDelete, LinearLayout mLayRecoded,
      RecyclerView mRecylerview, TouchTextView mTvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mApvPlay = mApvPlay;
    this.mEdContent = mEdContent;
    this.mInclude = mInclude;
    // Makes this binding the container of the included one, so a rebind the child requests goes
    // through this parent and both bind in the same pass.
    setContainedBinding(this.mInclude);
    this.mIvDelete = mIvDelete;
    this.mLayRecoded = mLayRecoded;
    this.mRecylerview = mRecylerview;
    this.mTvRecord = mTvRecord;
  }

  @NonNull
  public static ActivityScenceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScenceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout id picks the concrete subclass. root together with attachToRoot decides whether
    // the inflated tree is added to the parent.
    return (ActivityScenceEditBinding)DataBindingUtil.inflate(inflater, R.layout.activity_scence_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScenceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScenceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and no attach, the caller must add the returned root view itself.
    return (ActivityScenceEditBinding)DataBindingUtil.inflate(inflater, R.layout.activity_scence_edit, null, false, component);
  }

  public static ActivityScenceEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityScenceEditBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Builds the binding over a view already inflated from activity_scence_edit.
    return (ActivityScenceEditBinding)bind(component, view, R.layout.activity_scence_edit);
  }
}
