/*
 * Receives the sixth recording dialog's callbacks: it closes the dialog on cancel, forwards live
 * levels to the UI thread, and, once a file name is saved, schedules playback setup and upload of
 * that file. It writes the fragment's mp3Url6, index and isRecord fields and shares the fragment's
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
 * Created anew on each press by GuideThreeRecordTouch6, so it acts on whatever dialog fragment6
 * holds at callback time.
 */
class GuideThreeRecordDialogListener6 implements RecordAudioDialogFragment.OnAudioCancelListener{
    final GuideThreeRecordTouch6 touch;

    GuideThreeRecordDialogListener6(final GuideThreeRecordTouch6 touch) {
        this.touch = touch;
    }

    @Override
    public void onCancel() {
        if (touch.fragment.fragment6 != null)
            touch.fragment.fragment6.dismiss();
    }

    /**
     * Each level is wrapped in GuideThreeLevelRunnable6 and posted to the UI thread, because that
     * runnable changes a view.
     */
    @Override
    public void onUpdate(final double db) {
        touch.fragment._mActivity.runOnUiThread(new GuideThreeLevelRunnable6(this, db));
    }

    /**
     * The path is external storage plus /SoundRecorder/ plus title; for title f.mp3 that gives
     * <storage>/SoundRecorder/f.mp3. The task below runs 300 ms later on the scheduler thread.
     */
    @Override
    public void saveName(final String title) {
        Log.d("zzz", "mp3url" + title);
        touch.fragment.mp3Url6 = Environment.getExternalStorageDirectory() + "/SoundRecorder"
                + File.separator + title;
        if (StringUtils.isEmpty(touch.fragment.mp3Url6)) return;

        if (touch.fragment.scheduledExecutorService == null) {
            touch.fragment.scheduledExecutorService = Executors.newScheduledThreadPool(1);
        }

        // mp3Url6 is read again when the task runs, so a newer recording saved in the meantime is
        // the one uploaded. index is set to 6, which uploadAudio maps to setMaps type 4.
        Runnable command = () -> {
            if (!StringUtils.isEmpty(touch.fragment.mp3Url6)) {
                touch.fragment.isRecord = true;
                touch.fragment.bindingView.mAudioPlay6.setUrl(-1, -1, touch.fragment.mp3Url6, touch.fragment._mActivity);
                ///上传录音
                touch.fragment.index = 6;
                touch.fragment.presenter.uploadAudio(touch.fragment._mActivity, "123", touch.fragment.mp3Url6, touch.fragment.KEY, 1002, false);
            }

        };

        touch.fragment.scheduledExecutorService.schedule(command, 300, TimeUnit.MILLISECONDS);
    }
}
