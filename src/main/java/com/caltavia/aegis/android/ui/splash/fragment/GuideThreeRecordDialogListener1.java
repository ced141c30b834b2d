/*
 * Receives the first recording dialog's callbacks: it closes the dialog on cancel, forwards live
 * levels to the UI thread, and, once a file name is saved, schedules playback setup and upload of
 * that file. It writes the fragment's mp3Url1, index and isRecord fields and shares the fragment's
 * scheduler with the other six listeners.
 */
package com.caltavia.aegis.android.ui.splash.fragment;

import android.os.Environment;
import android.util.Log;

import com.caltavia.aegis.android.ui.main.fragment.RecordAudioDialogFragment;
import com.caltavia.aegis.android.util.StringUtils;

import java.io.File;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Created anew on each press by GuideThreeRecordTouch1, so it acts on whatever dialog fragment1
 * holds at callback time.
 */
class GuideThreeRecordDialogListener1 implements RecordAudioDialogFragment.OnAudioCancelListener {
    final GuideThreeRecordTouch1 touch;

    GuideThreeRecordDialogListener1(final GuideThreeRecordTouch1 touch) {
        this.touch = touch;
    }

    @Override
    public void onCancel() {
        if (touch.fragment.fragment1 != null)
            touch.fragment.fragment1.dismiss();
    }

    /**
     * Each level is wrapped in GuideThreeLevelRunnable1 and posted to the UI thread, because that
     * runnable changes a view.
     */
    @Override
    public void onUpdate(final double db) {
        touch.fragment._mActivity.runOnUiThread(new GuideThreeLevelRunnable1(this, db));
    }

    /**
     * The path is external storage plus /SoundRecorder/ plus title; for title a.mp3 that gives
     * <storage>/SoundRecorder/a.mp3. The task below runs 300 ms later on the scheduler thread.
     */
    @Override
    public void saveName(final String title) {
        touch.fragment.mp3Url1 = Environment.getExternalStorageDirectory() + "/SoundRecorder"
                + File.separator + title;
        if (StringUtils.isEmpty(touch.fragment.mp3Url1)) return;

        Log.d("zzz", "mp3url: " + touch.fragment.mp3Url1);

        if (touch.fragment.scheduledExecutorService == null) {
            touch.fragment.scheduledExecutorService = Executors.newScheduledThreadPool(1);
        }

        // mp3Url1 is read again when the task runs, so a newer recording saved in the meantime is
        // the one uploaded. index is set to 1 just before the upload call, so uploadAudio files
        // the result under slot 1.
        Runnable command = () -> {
            if (!StringUtils.isEmpty(touch.fragment.mp3Url1)) {
                touch.fragment.isRecord = true;
                touch.fragment.bindingView.mAudioPlay1.setUrl(-1, -1, touch.fragment.mp3Url1, touch.fragment._mActivity);
                ///上传录音
                touch.fragment.index = 1;
                touch.fragment.presenter.uploadAudio(touch.fragment._mActivity, "123", touch.fragment.mp3Url1, touch.fragment.KEY, 1002, false);
            }

        };

        touch.fragment.scheduledExecutorService.schedule(command, 300, TimeUnit.MILLISECONDS);
    }
}
