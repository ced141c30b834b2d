/*
 * Handles the fourth record button's press and release: a press opens a new recording dialog wired
 * to GuideThreeRecordDialogListener4, and a release closes it and, for a real recording, switches
 * the fourth card to its recorded state.
 */
package com.caltavia.aegis.android.ui.splash.fragment;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;

import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.impl.TouchEventImpl;
import com.caltavia.aegis.android.ui.main.fragment.RecordAudioDialogFragment;
import com.caltavia.aegis.android.util.ToastUtils;

/**
 * Holds the owning fragment and writes its fragment4 field directly.
 */
class GuideThreeRecordTouch4 implements TouchEventImpl {
    final GuideThreeFragment fragment;

    GuideThreeRecordTouch4(final GuideThreeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Nothing happens until permissions are granted. Only a call with isEnabled false opens a
     * dialog, and each such call replaces fragment4 with a fresh instance; the cancel listener is
     * attached right after show.
     */
    @Override
    public void onTouch(final boolean isEnabled) {
        Log.d("zzz", "onTouch: " + isEnabled);
        if (!fragment.isHasAllPermission) {
            ToastUtils.showShortSafe("请授予权限");
            return;
        }
        if (!isEnabled) {

            fragment.fragment4 = RecordAudioDialogFragment.newInstance();
            fragment.fragment4.show(fragment._mActivity.getSupportFragmentManager(), RecordAudioDialogFragment.class.getSimpleName());
            fragment.fragment4.setOnCancelListener(new GuideThreeRecordDialogListener4(this));
        }
    }

    /**
     * Empty overload; this page reacts only to the variant that carries a path.
     */
    @Override
    public void onTouchUP(boolean isEnabled, int second) {

    }

    /**
     * Only a release with isEnabled true and an existing dialog has any effect. A path of "0"
     * closes the dialog without changing the card; any other path shows the fourth player and
     * restyles the button as a hold-to-re-record button.
     */
    @Override
    public void onTouchUP(boolean isEnabled, String path) {
        Log.d("zzz", "onTouchUP: " + isEnabled);
        if (isEnabled && fragment.fragment4 != null) {
            fragment.fragment4.dismiss();
            if (path.equals("0")) {
                return;
            }
            fragment.bindingView.mAudioPlay4.setVisibility(View.VISIBLE);
            fragment.bindingView.mTvRecord4.setBackground(ContextCompat.getDrawable(fragment._mActivity, R.drawable.bg_r4_again_record));
            fragment.bindingView.mTvRecord4.setText("长按重录");
            fragment.bindingView.mTvRecord4.setTextColor(Color.BLACK);
        }
    }

}
