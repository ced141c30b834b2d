/*
 * A voice-clip button: it inflates a layout with a play icon, a time label and a red dot, and
 * plays one clip at a time through a single reused MediaPlayer. setUrl loads a clip asynchronously
 * and installs the click handler; once the player reports it is prepared, the label shows the
 * length, the dot appears and clicks toggle play and pause. While playing, a Handler cycles the
 * icon through three frames every 500 ms, and pausing or completion stops it on the last frame.
 * release frees the player, and a later setUrl creates a new one.
 */
package com.caltavia.aegis.android.widget;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caltavia.aegis.android.R;

import java.io.IOException;

//这是语音点击播放的View
public class AudioPlayWidget extends RelativeLayout {
    private static final String TAG = "mediaPlayer";
    private MediaPlayer mediaPlayer;
    private ImageView playIcon;
    private TextView timeText;
    private TextView redCircle;

    private Handler handler;
    private Runnable runnable;
    /**
     * Counts animation ticks; taken modulo 3 it picks the frame from drawLefts.
     */
    private int frameIndex;

    /**
     * Frames shown in this order while playing; index 2 is also the resting frame that stopAnim
     * leaves in place.
     */
    private int[] drawLefts = {R.drawable.icon_one, R.drawable.icon_two, R.drawable.icon_three};
    String mUrl;

    /**
     * Set to false before each reset and to true only in the prepared listener, so clicks are
     * ignored while a clip is loading or after a load error.
     */
    boolean hasprepared = false;

    public boolean isHasprepared() {
        return hasprepared;
    }
    public AudioPlayWidget(Context context) {
        this(context, null);
    }

    public AudioPlayWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioPlayWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_audio_play, this);
        playIcon = view.findViewById(R.id.mIvPlayIcon);
        timeText = view.findViewById(R.id.mTvVoiceTime);
        redCircle = view.findViewById(R.id.mTvRedCircle);
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    /**
     * A value of -1 means there is no pending seek; any other value is passed to seekTo on the
     * first start after setUrl, then cleared.
     */
    private int mPosition=-1;
    /**
     * A duration of 0 makes the prepared listener read the length from the player itself; any
     * other value is shown as given, so 12 becomes "12’".
     */
    public void setUrl(int position,int duration, String url, Context context) {
        mUrl = url;
        mPosition = position;
        Log.e(TAG, "url: " + url);
        Log.e(TAG, "position: " + position);

        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (null == mediaPlayer) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            // reset returns the player to the idle state, which setDataSource requires when a clip
            // was already loaded; the new clip counts as prepared only once its listener runs.
            hasprepared = false;
            mediaPlayer.reset();
            mediaPlayer.setDataSource(mUrl);
            mediaPlayer.prepareAsync();
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 7, AudioManager.FLAG_PLAY_SOUND);
        } catch (IOException e) {
            e.printStackTrace();
            Log.e(TAG, " set dataSource error - IOException: ", e);
        } catch (IllegalStateException e) {
            Log.e(TAG, " set dataSource error - IllegalStateException: ", e);
        } catch (Exception e) {
            Log.e(TAG, " null  - Exception: ", e);
        }
        // The three listeners are set again on every call, each replacing the one set before.
        mediaPlayer.setOnPreparedListener(mp -> {
            hasprepared = true;
            timeText.setText(duration==0?getDuration():duration + "’");
            redCircle.setVisibility(VISIBLE);
        });
        // Returning false tells MediaPlayer the error was not handled, so it also calls the
        // completion listener, which stops the animation; hasprepared stays false, so clicks stay
        // disabled.
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            Log.e(TAG, " setOnErrorListener---Error code: " + what + " Extra code: " + extra);
            mediaPlayer.reset();
            timeText.setText("加载失败");
            return false;
        });
        mediaPlayer.setOnCompletionListener(mp -> stopAnim());


        Log.d(TAG, "initMediaPlayer: " + hasprepared);
        // Each call replaces the previous click listener. While mediaPlayer is null or the clip is
        // still preparing, clicks do nothing. Callers set the url from worker threads, so the view is touched on its own thread.
        post(this::setClick);
    }

    private void setClick() {
        setOnClickListener(view -> {
            if (mediaPlayer != null && hasprepared) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    stopAnim();
                } else {
                    // The stored position is used once, so a later resume continues from where
                    // playback paused instead of jumping back.
                    if (mPosition != -1) {
                        mediaPlayer.seekTo(mPosition);
                        mPosition = -1;
                    }
                    startAnim();
                    mediaPlayer.start();
                }
                // Any click on a prepared clip hides the red dot.
                redCircle.setVisibility(INVISIBLE);
            }
        });
    }

    /**
     * frameIndex is reset so each start shows icon_one first, 500 ms after the click. The
     * callbacks are removed before posting so that a second start cannot run two frame loops at
     * once.
     */
    private void startAnim() {
        frameIndex = 0;
        if (handler == null) {
            handler = new Handler();
        }
        if (runnable == null) {
            runnable = new Runnable() {
                @Override
                public void run() {
                    // The runnable posts itself again before drawing, so frames keep coming until
                    // stopAnim or release removes it.
                    handler.postDelayed(this, 500);
                    setDrawableLeft(drawLefts[frameIndex % 3]);
                    frameIndex++;
                }
            };
        }
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 500);
    }

    /**
     * Converts the player's length from milliseconds to whole seconds; min and s are only logged.
     * For example, 65400 ms gives "65’", 400 ms rounds down to 0 and is shown as "1’", and -1
     * gives an empty string. It needs a non-null mediaPlayer, so it is meant to be called once a
     * clip is prepared.
     */
    public String getDuration() {
        int duration = mediaPlayer.getDuration(); //ms
        if (duration == -1) {
            Log.e(TAG, " duration null ");
            return "";
        }
        int sec = duration / 1000;
        int min = sec / 60;
        int s = sec % 60;
        Log.e(TAG, " duration===" + duration);
        Log.e(TAG, " sec===" + sec);
        Log.e(TAG, " s===" + s);
        if (sec == 0) {
            sec = 1;
        }
        return sec + "’";
    }

    private void stopAnim() {
        setDrawableLeft(drawLefts[2]);
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }

    private void setDrawableLeft(@DrawableRes int drawableLeft) {
        playIcon.setBackground(getResources().getDrawable(drawableLeft));
    }


    /**
     * Setting the field to null makes the next setUrl build a fresh player, and removing the frame
     * callback stops the icon from changing after the view is done.
     */
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }
}
