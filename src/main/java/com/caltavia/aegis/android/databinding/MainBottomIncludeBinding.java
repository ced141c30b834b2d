/*
 * Exposes the 36 views of R.layout.main_bottom_include that have ids, the root included, as public
 * final fields typed from the layout, among them a GifImageView from the pl.droidsonroids.gif
 * library and a Switch. Callers obtain an instance either by inflating the layout anew or by
 * binding a tree already inflated from it; overloads without a DataBindingComponent pass
 * DataBindingUtil's default component. The protected constructor is the single place the fields
 * are assigned, and a subclass must pass the views in its fixed parameter order.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.widget.RoundedImageView;

import pl.droidsonroids.gif.GifImageView;

public abstract class MainBottomIncludeBinding extends ViewDataBinding {
  /**
   * Maps the layout id fl_title; the underscored ids fl_title, iv_log, tv_log and tv_log2 appear
   * here in camelCase.
   */
  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivLog;

  @NonNull
  public final ImageView ivReceiver;

  /**
   * A GifImageView from the pl.droidsonroids.gif library, so it can show animated GIF content
   * where an ImageView cannot.
   */
  @NonNull
  public final GifImageView mIvGif;

  /**
   * 头像
   */
  @NonNull
  public final RoundedImageView mIvMainHead;

  @NonNull
  public final ImageView mIvMainPlay;

  /**
   * 关闭
   */
  @NonNull
  public final ImageView mIvReceiverClose;

  @NonNull
  public final ImageView mIvTips;

  /**
   * black
   */
  @NonNull
  public final LinearLayout mLayBlack;

  @NonNull
  public final LinearLayout mLayBottom;

  /**
   * 含有的所有卡片
   */
  @NonNull
  public final LinearLayout mLayCard;

  /**
   * 通道
   */
  @NonNull
  public final LinearLayout mLayChannel;

  /**
   * 通信录 日志按钮
   */
  @NonNull
  public final RelativeLayout mLayContactLog;

  @NonNull
  public final RelativeLayout mLayTop;

  /**
   * white
   */
  @NonNull
  public final LinearLayout mLayWhite;

  /**
   * 模式
   */
  @NonNull
  public final LinearLayout mLlMode;

  @NonNull
  public final RelativeLayout mRelMenu;

  /**
   * 播放按钮
   */
  @NonNull
  public final RelativeLayout mRelPlay;

  /**
   * 接收器信息卡片
   */
  @NonNull
  public final RelativeLayout mRelReceiver;

  @NonNull
  public final ScrollView mScrollView;

  /**
   * 模式开关
   */
  @NonNull
  public final Switch mSwitchMode;

  @NonNull
  public final TextView mTvAssDesc;

  @NonNull
  public final TextView mTvAssName;

  @NonNull
  public final TextView mTvHi;

  /**
   * 最后一次同步时间
   */
  @NonNull
  public final TextView mTvLastSyncTime;

  @NonNull
  public final TextView mTvMore;

  @NonNull
  public final TextView mTvMsgTip;

  @NonNull
  public final TextView mTvOpen;

  @NonNull
  public final TextView mTvReadCount;

  /**
   * 红色提示
   */
  @NonNull
  public final TextView mTvRedTip;

  @NonNull
  public final TextView mTvTipsCenter;

  /**
   * The layout's root view; the implementation fills it from slot 0 of the mapped array.
   */
  @NonNull
  public final RelativeLayout relRoot;

  @NonNull
  public final TextView tvLog;

  @NonNull
  public final TextView tvLog2;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewLine;

  /**
   * Parameters run in alphabetical order of field name, not layout order. For example, ivLog is
   * the second argument although its view is slot 21. Two TextView arguments swapped by mistake
   * still compile, so check positions by name.
   */
  protected MainBottomIncludeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flTitle, ImageView ivLog, ImageView ivReceiver,
      GifImageView mIvGif, RoundedImageView mIvMainHead, ImageView mIvMainPlay,
      ImageView mIvReceiverClose, ImageView mIvTips, LinearLayout mLayBlack, LinearLayout mLayBottom,
      LinearLayout mLayCard, LinearLayout mLayChannel, RelativeLayout mLayContactLog,
      RelativeLayout mLayTop, LinearLayout mLayWhite, LinearLayout mLlMode, RelativeLayout mRelMenu,
      RelativeLayout mRelPlay, RelativeLayout mRelReceiver, ScrollView mScrollView, Switch mSwitchMode,
      TextView mTvAssDesc, TextView mTvAssName, TextView mTvHi, TextView mTvLastSyncTime,
      TextView mTvMore, TextView mTvMsgTip, TextView mTvOpen, TextView mTvReadCount,
      TextView mTvRedTip, TextView mTvTipsCenter, RelativeLayout relRoot, TextView tvLog,
      TextView tvLog2, View viewBottom, View viewLine) {
    // _localFieldCount is passed through unchanged; the implementation gives 0 because no fields
    // are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.flTitle = flTitle;
    this.ivLog = ivLog;
    this.ivReceiver = ivReceiver;
    this.mIvGif = mIvGif;
    this.mIvMainHead = mIvMainHead;
    this.mIvMainPlay = mIvMainPlay;
    this.mIvReceiverClose = mIvReceiverClose;
    this.mIvTips = mIvTips;
    this.mLayBlack = mLayBlack;
    this.mLayBottom = mLayBottom;
    this.mLayCard = mLayCard;
    this.mLayChannel = mLayChannel;
    this.mLayContactLog = mLayContactLog;
    this.mLayTop = mLayTop;
    this.mLayWhite = mLayWhite;
    this.mLlMode = mLlMode;
    this.mRelMenu = mRelMenu;
    this.mRelPlay = mRelPlay;
    this.mRelReceiver = mRelReceiver;
    this.mScrollView = mScrollView;
    this.mSwitchMode = mSwitchMode;
    this.mTvAssDesc = mTvAssDesc;
    this.mTvAssName = mTvAssName;
    this.mTvHi = mTvHi;
    this.mTvLastSyncTime = mTvLastSyncTime;
    this.mTvMore = mTvMore;
    this.mTvMsgTip = mTvMsgTip;
    this.mTvOpen = mTvOpen;
    this.mTvReadCount = mTvReadCount;
    this.mTvRedTip = mTvRedTip;
    this.mTvTipsCenter = mTvTipsCenter;
    this.relRoot = relRoot;
    this.tvLog = tvLog;
    this.tvLog2 = tvLog2;
    this.viewBottom = viewBottom;
    this.viewLine = viewLine;
  }

  @NonNull
  public static MainBottomIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the fourth overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainBottomIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil selects the concrete class registered for main_bottom_include, which is why
    // the cast to this type holds.
    return (MainBottomIncludeBinding)DataBindingUtil.<MainBottomIncludeBinding>inflate(inflater, R.layout.main_bottom_include, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MainBottomIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainBottomIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Null parent and attachToRoot false return a detached tree; the caller must attach getRoot()
    // itself.
    return (MainBottomIncludeBinding)DataBindingUtil.<MainBottomIncludeBinding>inflate(inflater, R.layout.main_bottom_include, null, false, bindingComponent);
  }

  public static MainBottomIncludeBinding bind(@NonNull View view) {
    // Uses the default component; the two-argument bind does the mapping.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MainBottomIncludeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates nothing: view must be the root of a tree built from main_bottom_include, or the
    // mapped slots will not hold the expected views.
    return (MainBottomIncludeBinding)bind(bindingComponent, view, R.layout.main_bottom_include);
  }
}
