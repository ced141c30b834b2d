/*
 * Holds final, typed references to every named view of the activity_record layout. It also
 * provides the static entry points that either inflate that layout or attach to a tree that is
 * already inflated. Each inflate and bind overload passes the R.layout.activity_record id to the
 * data binding library, which chooses the concrete subclass that fills the fields through the
 * protected constructor. The class keeps no state beyond these view references, so callers reach
 * the views through fields instead of looking them up by id.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.widget.AudioPlayWidget;
import com.caltavia.aegis.android.widget.LastInputEditText;
import com.caltavia.aegis.android.widget.TouchTextView;

/**
 * Abstract, so an instance can only come from a subclass that has already mapped the view tree;
 * each field is assigned once in the constructor and never changes afterwards.
 */
public abstract class ActivityRecordBinding extends ViewDataBinding {
  /**
   * The eight audio widgets carry the suffixes 1, 2a, 2b, 2c, 2d, 3, 4a and 4b. The edit texts,
   * linear layouts and record text views below repeat that same set of eight suffixes, one view of
   * each kind per suffix.
   */
  @NonNull
  public final AudioPlayWidget mAudioPlay1;

  @NonNull
  public final AudioPlayWidget mAudioPlay2a;

  @NonNull
  public final AudioPlayWidget mAudioPlay2b;

  @NonNull
  public final AudioPlayWidget mAudioPlay2c;

  @NonNull
  public final AudioPlayWidget mAudioPlay2d;

  @NonNull
  public final AudioPlayWidget mAudioPlay3;

  @NonNull
  public final AudioPlayWidget mAudioPlay4a;

  @NonNull
  public final AudioPlayWidget mAudioPlay4b;

  @NonNull
  public final LastInputEditText mEtAss1;

  @NonNull
  public final LastInputEditText mEtAss2a;

  @NonNull
  public final LastInputEditText mEtAss2b;

  @NonNull
  public final LastInputEditText mEtAss2c;

  @NonNull
  public final LastInputEditText mEtAss2d;

  @NonNull
  public final LastInputEditText mEtAss3;

  @NonNull
  public final LastInputEditText mEtAss4a;

  @NonNull
  public final LastInputEditText mEtAss4b;

  /**
   * The remaining single views without a numbered suffix sit between the suffixed groups only
   * because the fields are sorted by name.
   */
  @NonNull
  public final ImageView mIvAssClose;

  @NonNull
  public final LinearLayout mLl1;

  @NonNull
  public final LinearLayout mLl2a;

  @NonNull
  public final LinearLayout mLl2b;

  @NonNull
  public final LinearLayout mLl2c;

  @NonNull
  public final LinearLayout mLl2d;

  @NonNull
  public final LinearLayout mLl3;

  @NonNull
  public final LinearLayout mLl4a;

  @NonNull
  public final LinearLayout mLl4b;

  @NonNull
  public final LinearLayout mLlAssNoNetwork;

  @NonNull
  public final RelativeLayout mRelAssTip;

  @NonNull
  public final RelativeLayout mRelBack;

  @NonNull
  public final ScrollView mScrollView;

  @NonNull
  public final TextView mTvAssFinish;

  @NonNull
  public final TouchTextView mTvRecord1;

  @NonNull
  public final TouchTextView mTvRecord2a;

  @NonNull
  public final TouchTextView mTvRecord2b;

  @NonNull
  public final TouchTextView mTvRecord2c;

  @NonNull
  public final TouchTextView mTvRecord2d;

  @NonNull
  public final TouchTextView mTvRecord3;

  @NonNull
  public final TouchTextView mTvRecord4a;

  @NonNull
  public final TouchTextView mTvRecord4b;

  @NonNull
  public final TextView mTvRefresh;

  /**
   * The view arguments follow the alphabetical order of the field names, not their order in the
   * layout. A subclass must pass them in exactly this order; swapping two views of the same type
   * still compiles but wires a field to the wrong view.
   */
  protected ActivityRecordBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AudioPlayWidget mAudioPlay1, AudioPlayWidget mAudioPlay2a,
      AudioPlayWidget mAudioPlay2b, AudioPlayWidget mAudioPlay2c, AudioPlayWidget mAudioPlay2d,
      AudioPlayWidget mAudioPlay3, AudioPlayWidget mAudioPlay4a, AudioPlayWidget mAudioPlay4b,
      LastInputEditText mEtAss1, LastInputEditText mEtAss2a, LastInputEditText mEtAss2b,
      LastInputEditText mEtAss2c, LastInputEditText mEtAss2d, LastInputEditText mEtAss3,
      LastInputEditText mEtAss4a, LastInputEditText mEtAss4b, ImageView mIvAssClose,
      LinearLayout mLl1, LinearLayout mLl2a, LinearLayout mLl2b, LinearLayout mLl2c,
      LinearLayout mLl2d, LinearLayout mLl3, LinearLayout mLl4a, LinearLayout mLl4b,
      LinearLayout mLlAssNoNetwork, RelativeLayout mRelAssTip, RelativeLayout mRelBack,
      ScrollView mScrollView, TextView mTvAssFinish, TouchTextView mTvRecord1,
      TouchTextView mTvRecord2a, TouchTextView mTvRecord2b, TouchTextView mTvRecord2c,
      TouchTextView mTvRecord2d, TouchTextView mTvRecord3, TouchTextView mTvRecord4a,
      TouchTextView mTvRecord4b, TextView mTvRefresh) {
    // super must run first. It records the root view and sizes the base class's observer storage
    // from _localFieldCount, which the subclass passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.mAudioPlay1 = mAudioPlay1;
    this.mAudioPlay2a = mAudioPlay2a;
    this.mAudioPlay2b = mAudioPlay2b;
    this.mAudioPlay2c = mAudioPlay2c;
    this.mAudioPlay2d = mAudioPlay2d;
    this.mAudioPlay3 = mAudioPlay3;
    this.mAudioPlay4a = mAudioPlay4a;
    this.mAudioPlay4b = mAudioPlay4b;
    this.mEtAss1 = mEtAss1;
    this.mEtAss2a = mEtAss2a;
    this.mEtAss2b = mEtAss2b;
    this.mEtAss2c = mEtAss2c;
    this.mEtAss2d = mEtAss2d;
    this.mEtAss3 = mEtAss3;
    this.mEtAss4a = mEtAss4a;
    this.mEtAss4b = mEtAss4b;
    this.mIvAssClose = mIvAssClose;
    this.mLl1 = mLl1;
    this.mLl2a = mLl2a;
    this.mLl2b = mLl2b;
    this.mLl2c = mLl2c;
    this.mLl2d = mLl2d;
    this.mLl3 = mLl3;
    this.mLl4a = mLl4a;
    this.mLl4b = mLl4b;
    this.mLlAssNoNetwork = mLlAssNoNetwork;
    this.mRelAssTip = mRelAssTip;
    this.mRelBack = mRelBack;
    this.mScrollView = mScrollView;
    this.mTvAssFinish = mTvAssFinish;
    this.mTvRecord1 = mTvRecord1;
    this.mTvRecord2a = mTvRecord2a;
    this.mTvRecord2b = mTvRecord2b;
    this.mTvRecord2c = mTvRecord2c;
    this.mTvRecord2d = mTvRecord2d;
    this.mTvRecord3 = mTvRecord3;
    this.mTvRecord4a = mTvRecord4a;
    this.mTvRecord4b = mTvRecord4b;
    this.mTvRefresh = mTvRefresh;
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, which stays null unless the app installs one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout id selects the binding class, and the cast holds as long as that layout maps to a
    // subclass of this type. With attachToRoot true the inflated tree is added to root; with
    // false, root only supplies the layout params.
    return (ActivityRecordBinding)DataBindingUtil.inflate(inflater, R.layout.activity_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the layout_ attributes on the XML root are not
    // resolved against any parent, so the caller must attach the returned root view itself.
    return (ActivityRecordBinding)DataBindingUtil.inflate(inflater, R.layout.activity_record, null, false, component);
  }

  public static ActivityRecordBinding bind(@NonNull View view) {
    // For a view that is already the root of an inflated activity_record tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRecordBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Delegates to ViewDataBinding's static bind with this layout id, which builds the concrete
    // subclass over the given view.
    return (ActivityRecordBinding)bind(component, view, R.layout.activity_record);
  }
}
