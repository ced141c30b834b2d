/*
 * Records mono AAC audio from the microphone into a timestamped file under SoundRecorder on
 * external storage, starting as soon as the dialog is built in onCreateDialog. While recording, a
 * Timer polls the recorder's peak amplitude every 500 ms and passes a decibel value to the
 * listener, and a 60-second CountDownTimer writes a countdown into the text view during the last
 * ten seconds. Recording ends in onPause, which cancels both timers and then either hands the file
 * name to the listener and stops the recorder, or discards a clip that is too short. The
 * listener's onCancel is also called when the recorder cannot be prepared or reaches its
 * one-minute limit.
 */
package com.caltavia.aegis.android.ui.main.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.util.StringUtils;
import com.caltavia.aegis.android.util.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class RecordAudioDialogFragment extends DialogFragment {

    private static final String TAG = "RecordAudioDialogFragment";

    private Context context;
    private Activity activity;
    private Dialog dialog;

    private ImageView gif;
    private ImageView ivLevel;
    private TextView tvTimer;

    private long createTime;

    /**
     * Every call site checks this for null, so the dialog records even if no listener was set.
     */
    private OnAudioCancelListener mListener;

    private boolean mStartRecording = true;
    private boolean mPauseRecording = true;
    private Timer timer;

    private long mElapsedMillis = 0;
    private String mFileName = null;
    private String mFilePath = null;

    private MediaRecorder mRecorder = null;

    private CountDownTimer downTimer;

    /**
     * True only between a successful start() and the stop or reset that follows, so onPause never
     * stops a recorder that failed to start.
     */
    private boolean isStart = false;

    /**
     * Set right after start(); onPause subtracts it from the current time, so a session of 1500 ms
     * is measured as 1500 and kept.
     */
    private long mStartingTimeMillis = 0L;


    public static RecordAudioDialogFragment newInstance() {
        RecordAudioDialogFragment fragment = new RecordAudioDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;
        // The cast requires the host context to be an Activity.
        activity = (Activity) context;
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onPause() {
        super.onPause();

        // Both timers are cancelled before the recorder is stopped or released, so no further
        // ticks or amplitude polls are scheduled against it.
        if (downTimer != null){
            downTimer.cancel();
            downTimer =null;
        }

        if (timer != null){
            timer.cancel();
            timer = null;
        }

        mElapsedMillis = (System.currentTimeMillis() - mStartingTimeMillis);
        Log.e("zzz", "onPause: " + mElapsedMillis);

        // Clips of 800 ms or less are not kept: the recorder is reset and released, and the
        // listener never gets a name.
        if (mRecorder != null && isStart){
            // Strictly greater: a clip of exactly 800 ms is discarded, while 801 ms is saved.
            if (mElapsedMillis > 800){
                if (mListener != null){
                    mListener.saveName(StringUtils.isEmpty(mFileName) ? "" : mFileName);
                }
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                stopRecording();
            } else {
                ToastUtils.showShortSafe("录音时间太短啦");
                mRecorder.reset();
                mRecorder.release();
                mRecorder = null;
                isStart = false;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();


    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(context, R.style.bran_online_supervise_dialog);

        View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_record_audio, null);

        initView(view);

        // Back presses and outside touches do not dismiss the dialog.
        dialog.setCancelable(false);
        dialog.requestWindowFeature(DialogFragment.STYLE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);

        createTime = System.currentTimeMillis();

        // The folder has to exist before startRecording, because the output path points inside it
        // and prepare() would otherwise throw IOException.
        File folder = new File(Environment.getExternalStorageDirectory() + "/SoundRecorder");

        if (!folder.exists()) {
            //folder /SoundRecorder doesn't exist, create the folder
            folder.mkdir();
        }

        startRecording();
        return dialog;
    }

    public void startRecording() {
        setFileNameAndPath();

        // MediaRecorder needs this order: audio source, then output format, then output file and
        // encoder settings, then prepare() and start().
        mRecorder = new MediaRecorder();
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mRecorder.setOutputFile(mFilePath);
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mRecorder.setAudioChannels(1);
        mRecorder.setAudioSamplingRate(8000);
        mRecorder.setAudioEncodingBitRate(192000);
        // One minute, matching the CountDownTimer; when it is reached MediaRecorder stops on its
        // own and onInfo reports MAX_DURATION_REACHED.
        mRecorder.setMaxDuration(1000 * 60);
        mRecorder.setOnInfoListener(new MediaRecorder.OnInfoListener() {
            @Override
            public void onInfo(MediaRecorder mr, int what, int extra) {
                Log.e("zzz", "onInfo: what===" + what );
                if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED){
                    if (mListener != null){
                        mListener.onCancel();
                    }
                }
            }
        });

        try {
            mRecorder.prepare();
            mRecorder.start();
            isStart = true;

            mStartingTimeMillis = System.currentTimeMillis();

            // The timers start only after start() succeeded, so a failed prepare leaves them null.
            startTimer();
            timer = new Timer();
            timer.scheduleAtFixedRate(new RecorderTask(mRecorder), 0, 500);

        } catch (IOException e) {
            isStart = false;
            Log.e("zzz", "prepare() failed");
            // Nothing records: the recorder is released and the listener closes the dialog.
            mRecorder.release();
            mRecorder = null;
            if (mListener != null){
                mListener.onCancel();
            }
        }
    }

    private class RecorderTask extends TimerTask {

        private MediaRecorder recorder;

        public RecorderTask(MediaRecorder recorder) {
            this.recorder = recorder;
        }

        @Override
        public void run() {
            if (recorder != null) {
                double ratio;
                try {
                    // getMaxAmplitude returns the peak since the previous call, so each 500 ms
                    // poll measures only its own window.
                    ratio = recorder.getMaxAmplitude();
                } catch (IllegalStateException e) {
                    // onPause released the recorder while this poll was running.
                    return;
                }
                // 分贝
                double db = 20 * Math.log10(Math.abs(ratio));
                Log.e("zzz", "amplitudeDb: " + db );
                // A silent window gives amplitude 0, and log10(0) is negative infinity, so only
                // positive levels are reported; an amplitude of 1000 gives 20 * 3 = 60 dB, passed
                // on as 60.
                if (db > 0) {
                    int value = (int) db;
                    if (mListener != null){
                        mListener.onUpdate(value);
                    }
                }
            }
        }
    }

    private void startTimer(){
        downTimer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division: 9500 ms left gives 9, so the text appears once ten seconds
                // remain and counts down each tick.
                long time = millisUntilFinished/1000;
                if (time <= 10){
                    tvTimer.setText("还可录制"+ time +"秒");
                }
            }

            @Override
            public void onFinish() {

                if (downTimer != null){
                    downTimer.cancel();
                    downTimer = null;
                }
            }
        };

        downTimer.start();
    }

    /**
     * Within this class it is called only from onPause, when mRecorder is non-null and isStart is
     * true.
     */
    public void stopRecording() {
        mRecorder.stop();

        mRecorder.release();
        mRecorder = null;

        isStart = false;
    }

    public void setFileNameAndPath() {
        File f;

        // The name embeds the current time, so if a file of that name already exists, the next
        // pass builds a new name with a later timestamp.
        do {
            mFileName = getString(R.string.default_file_name)
                    + "_" + (System.currentTimeMillis()) + ".mp3";
            mFilePath = Environment.getExternalStorageDirectory().getAbsolutePath();
            mFilePath += "/SoundRecorder/" + mFileName;
            f = new File(mFilePath);
        } while (f.exists() && !f.isDirectory());
    }

    public boolean isShow() {
        // False until onCreateDialog has built the dialog.
        return null != dialog && dialog.isShowing();
    }

    public ImageView getIvLevel() {
        return this.ivLevel;
    }

    private void initView(View view) {
        gif = view.findViewById(R.id.iv_gif);
        ivLevel = view.findViewById(R.id.iv_level);
        tvTimer = view.findViewById(R.id.tv_timer);
    }

    public void setOnCancelListener(OnAudioCancelListener listener) {
        this.mListener = listener;
    }


    /**
     * onUpdate receives whole decibel values even though it takes a double.
     */
    public interface OnAudioCancelListener {
        void onCancel();

        void onUpdate(double db);

        void saveName(String fileName);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 1) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                int x = grantResults[1];
            }
        }
    }
}
