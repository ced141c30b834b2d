/*
 * Gives typed access to four views of R.layout.layout_audio_play: an ImageView, a RelativeLayout
 * and two TextViews, held in public final fields that callers read directly. The inflate overloads
 * build a new view tree from that layout through DataBindingUtil, while the bind overloads map a
 * tree that was already inflated from it. Each overload without a DataBindingComponent forwards to
 * its counterpart with DataBindingUtil's default component, so two inflate overloads and one bind
 * overload do the real work.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caltavia.aegis.android.R;

public abstract class LayoutAudioPlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mIvPlayIcon;

  @NonNull
  public final RelativeLayout mRelPlay;

  @NonNull
  public final TextView mTvRedCircle;

  @NonNull
  public final TextView mTvVoiceTime;

  /**
   * A subclass passes the views it found in the root's tree; _localFieldCount goes to
   * ViewDataBinding unchanged and sets how many observed fields it tracks.
   */
  protected LayoutAudioPlayBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView mIvPlayIcon, RelativeLayout mRelPlay, TextView mTvRedCircle,
      TextView mTvVoiceTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvPlayIcon = mIvPlayIcon;
    this.mRelPlay = mRelPlay;
    this.mTvRedCircle = mTvRedCircle;
    this.mTvVoiceTime = mTvVoiceTime;
  }

  @NonNull
  public static LayoutAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because DataBindingUtil picks the concrete binding class from the layout id,
    // and that class extends this one.
    return (LayoutAudioPlayBinding)DataBindingUtil.<LayoutAudioPlayBinding>inflate(inflater, R.layout.layout_audio_play, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutAudioPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false leaves the returned tree detached, so the caller must
    // add getRoot() to a parent itself.
    return (LayoutAudioPlayBinding)DataBindingUtil.<LayoutAudioPlayBinding>inflate(inflater, R.layout.layout_audio_play, null, false, bindingComponent);
  }

  public static LayoutAudioPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutAudioPlayBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Creates no views; it maps the ones already under view, so view must be the root of a tree
    // inflated from this layout.
    return (LayoutAudioPlayBinding)bind(bindingComponent, view, R.layout.layout_audio_play);
  }
}
