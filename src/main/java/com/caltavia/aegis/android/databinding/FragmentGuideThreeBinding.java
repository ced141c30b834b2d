/*
 * Exposes every id-bearing view of the fragment_guide_three layout as a final field. These include
 * seven numbered groups drawn from the mLl, mTvName, mAudioPlay and mTvRecord fields, plus
 * mIvBack, mTvSkip, mTvNext, mTvRefresh, mLlNoNetwork and mScrollView. The protected constructor
 * stores views handed in by the concrete binding. The static inflate and bind methods obtain that
 * binding through DataBindingUtil, and they fall back to DataBindingUtil.getDefaultComponent()
 * when no DataBindingComponent is given.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.widget.AudioPlayWidget;
import com.caltavia.aegis.android.widget.TouchTextView;

public abstract class FragmentGuideThreeBinding extends ViewDataBinding {
  /**
   * Each number from 1 to 7 appears in exactly one field of each family: mLl, mTvName, mAudioPlay
   * and mTvRecord. Code that handles one numbered group should use the same index across all four
   * families.
   */
  @NonNull
  public final AudioPlayWidget mAudioPlay1;

  @NonNull
  public final AudioPlayWidget mAudioPlay2;

  @NonNull
  public final AudioPlayWidget mAudioPlay3;

  @NonNull
  public final AudioPlayWidget mAudioPlay4;

  @NonNull
  public final AudioPlayWidget mAudioPlay5;

  @NonNull
  public final AudioPlayWidget mAudioPlay6;

  @NonNull
  public final AudioPlayWidget mAudioPlay7;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final LinearLayout mLl1;

  @NonNull
  public final LinearLayout mLl2;

  @NonNull
  public final LinearLayout mLl3;

  @NonNull
  public final LinearLayout mLl4;

  @NonNull
  public final LinearLayout mLl5;

  @NonNull
  public final LinearLayout mLl6;

  @NonNull
  public final LinearLayout mLl7;

  @NonNull
  public final LinearLayout mLlNoNetwork;

  @NonNull
  public final ScrollView mScrollView;

  @NonNull
  public final TextView mTvName1;

  @NonNull
  public final TextView mTvName2;

  @NonNull
  public final TextView mTvName3;

  @NonNull
  public final TextView mTvName4;

  @NonNull
  public final TextView mTvName5;

  @NonNull
  public final TextView mTvName6;

  @NonNull
  public final TextView mTvName7;

  @NonNull
  public final TextView mTvNext;

  /**
   * mTvRecord1 to mTvRecord7 are TouchTextView. Calls specific to that widget apply to them, but
   * not to mTvRecord33.
   */
  @NonNull
  public final TouchTextView mTvRecord1;

  @NonNull
  public final TouchTextView mTvRecord2;

  @NonNull
  public final TouchTextView mTvRecord3;

  /**
   * Typed as a plain TextView, unlike the TouchTextView mTvRecord fields. In the constructor's
   * parameter list it sorts between mTvRecord3 and mTvRecord4.
   */
  @NonNull
  public final TextView mTvRecord33;

  @NonNull
  public final TouchTextView mTvRecord4;

  @NonNull
  public final TouchTextView mTvRecord5;

  @NonNull
  public final TouchTextView mTvRecord6;

  @NonNull
  public final TouchTextView mTvRecord7;

  @NonNull
  public final TextView mTvRefresh;

  @NonNull
  public final TextView mTvSkip;

  /**
   * Parameters follow the field names in string order, for example mTvRecord3, mTvRecord33,
   * mTvRecord4, rather than their order in the layout. Swapping two arguments of the same type,
   * such as two TextViews or two LinearLayouts, still compiles but wires the wrong view to a
   * field.
   */
  protected FragmentGuideThreeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AudioPlayWidget mAudioPlay1, AudioPlayWidget mAudioPlay2,
      AudioPlayWidget mAudioPlay3, AudioPlayWidget mAudioPlay4, AudioPlayWidget mAudioPlay5,
      AudioPlayWidget mAudioPlay6, AudioPlayWidget mAudioPlay7, ImageView mIvBack,
      LinearLayout mLl1, LinearLayout mLl2, LinearLayout mLl3, LinearLayout mLl4,
      LinearLayout mLl5, LinearLayout mLl6, LinearLayout mLl7, LinearLayout mLlNoNetwork,
      ScrollView mScrollView, TextView mTvName1, TextView mTvName2, TextView mTvName3,
      TextView mTvName4, TextView mTvName5, TextView mTvName6, TextView mTvName7, TextView mTvNext,
      TouchTextView mTvRecord1, TouchTextView mTvRecord2, TouchTextView mTvRecord3,
      TextView mTvRecord33, TouchTextView mTvRecord4, TouchTextView mTvRecord5,
      TouchTextView mTvRecord6, TouchTextView mTvRecord7, TextView mTvRefresh, TextView mTvSkip) {
    // _localFieldCount goes to the base class unchanged; the concrete binding in this package
    // passes 0, so no observed fields exist.
    super(_bindingComponent, _root, _localFieldCount);
    this.mAudioPlay1 = mAudioPlay1;
    this.mAudioPlay2 = mAudioPlay2;
    this.mAudioPlay3 = mAudioPlay3;
    this.mAudioPlay4 = mAudioPlay4;
    this.mAudioPlay5 = mAudioPlay5;
    this.mAudioPlay6 = mAudioPlay6;
    this.mAudioPlay7 = mAudioPlay7;
    this.mIvBack = mIvBack;
    this.mLl1 = mLl1;
    this.mLl2 = mLl2;
    this.mLl3 = mLl3;
    this.mLl4 = mLl4;
    this.mLl5 = mLl5;
    this.mLl6 = mLl6;
    this.mLl7 = mLl7;
    this.mLlNoNetwork = mLlNoNetwork;
    this.mScrollView = mScrollView;
    this.mTvName1 = mTvName1;
    this.mTvName2 = mTvName2;
    this.mTvName3 = mTvName3;
    this.mTvName4 = mTvName4;
    this.mTvName5 = mTvName5;
    this.mTvName6 = mTvName6;
    this.mTvName7 = mTvName7;
    this.mTvNext = mTvNext;
    this.mTvRecord1 = mTvRecord1;
    this.mTvRecord2 = mTvRecord2;
    this.mTvRecord3 = mTvRecord3;
    this.mTvRecord33 = mTvRecord33;
    this.mTvRecord4 = mTvRecord4;
    this.mTvRecord5 = mTvRecord5;
    this.mTvRecord6 = mTvRecord6;
    this.mTvRecord7 = mTvRecord7;
    this.mTvRefresh = mTvRefresh;
    this.mTvSkip = mTvSkip;
  }

  @NonNull
  public static FragmentGuideThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGuideThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout params for the top view.
    return (FragmentGuideThreeBinding)DataBindingUtil.<FragmentGuideThreeBinding>inflate(inflater, R.layout.fragment_guide_three, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentGuideThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent argument, so it goes through the overload that inflates with a null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGuideThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses a null parent and attachToRoot false, so the top view gets no layout params from a
    // parent.
    return (FragmentGuideThreeBinding)DataBindingUtil.<FragmentGuideThreeBinding>inflate(inflater, R.layout.fragment_guide_three, null, false, bindingComponent);
  }

  public static FragmentGuideThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGuideThreeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The fragment_guide_three id tells ViewDataBinding.bind which binding to build for view; the
    // cast narrows the result to this type.
    return (FragmentGuideThreeBinding)bind(bindingComponent, view, R.layout.fragment_guide_three);
  }
}
