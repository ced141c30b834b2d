/*
 * Wraps one MediaPlayer for a client in the same process that binds to the service. Binding
 * creates the player and returns a LocalBinder whose getService hands back this instance. The
 * client then sets a PlayerImpl for callbacks, loads a URL with setUrl or resetUrl, and toggles
 * playback with play. Errors, completion, start and pause are reported through the PlayerImpl when
 * one is set, and unbinding or destruction releases the player.
 */
package com.caltavia.aegis.android.service;

import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.caltavia.aegis.android.impl.PlayerImpl;

import java.io.IOException;

public class PlayerService extends Service {


    /**
     * The URL most recently passed to setUrl.
     */
    String mUrl;
    /**
     * Set true by the prepared listener in initMediaPlayer and read through isHasprepared.
     */
    boolean hasprepared = false;
    /**
     * Optional callback target; every call site checks it for null, so playback works without one.
     */
    private PlayerImpl playerImpl;

    public boolean isHasprepared() {
        return hasprepared;
    }

    public PlayerImpl getPlayerImpl() {
        return playerImpl;
    }

    public void setPlayerImpl(PlayerImpl playerImpl) {
        this.playerImpl = playerImpl;
    }

    public class LocalBinder extends Binder {
        public PlayerService getService() {
            // Return this instance so clients can call public methods
            return PlayerService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    private final IBinder mBinder = new LocalBinder();


    @Override
    public IBinder onBind(Intent intent) {

        Log.e("mediaPlayer", " onBind");
        // A fresh player is built on each onBind call, before the binder is handed out.
        initMediaPlayer();
        return mBinder;
    }


    private MediaPlayer mediaPlayer;

    private void initMediaPlayer() {
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);//设置音频
        } catch (Exception e) {
            Log.e("mediaPlayer", " init error", e);
        }


        if (mediaPlayer != null) {
            mediaPlayer.setOnPreparedListener((mediaPlayer -> {
                        hasprepared = true;


                    })

            );
        }
        // On a player error the player is first sent back to Idle with reset, then the client
        // hears onPlayError; returning false marks the error as not handled by this listener.
        mediaPlayer.setOnErrorListener(((mp, what, extra) -> {
            mediaPlayer.reset();
            if (playerImpl != null) {
                playerImpl.onPlayError();
            }
            Log.e("mediaPlayer", " setOnErrorListener    " + what + "  " + extra);
            return false;
        }));
        mediaPlayer.setOnCompletionListener(((mediaPlayer) -> {
            if (playerImpl != null) {
                playerImpl.onPlayStop();
            }
            Log.e("mediaPlayer", " setOnCompletionListener");
        }));
    }

    /**
     * setDataSource followed by a synchronous prepare on the caller's thread, so for a network URL
     * this call blocks until the source is ready or fails. A second call without reset makes
     * setDataSource throw IllegalStateException, which the catch below turns into onPlayError.
     */
    public void setUrl(String url) {
        mUrl = url;

        try {

            mediaPlayer.setDataSource(mUrl);
            mediaPlayer.prepare();
            Log.e("mediaPlayer", ">>>  " + hasprepared);
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("mediaPlayer", " set dataSource error", e);
            if (playerImpl != null) {
                playerImpl.onPlayError();
            }
        } catch (IllegalStateException e) {
            Log.e("mediaPlayer", " set dataSource error", e);
            if (playerImpl != null) {
                playerImpl.onPlayError();
            }
        }
    }

    public void resetUrl(String url) {

        // setDataSource is only valid in the Idle state, so the player is reset first: it may hold
        // a source whether or not its preparation succeeded, and reset is valid in every state.
        mediaPlayer.reset();
        setUrl(url);

    }

    public String getDuration() {
        // getDuration gives milliseconds, or -1 when no duration is known. Worked: 125400 ms
        // becomes 125 s and then "2:5", with the seconds not zero-padded.
        int duration = mediaPlayer.getDuration();
        if (duration == -1) {
            return "";
        } else {
            duration = duration / 1000;
            return (duration / 60) + ":" + (duration % 60);
        }
    }

    public void play() {
        Log.e("mediaPlayer", ">>> 1 " + hasprepared);
        Log.e("mediaPlayer", " play" );
        // Toggle: a playing player is paused; in any other state it is started from position 0, so
        // resuming after a pause also begins at the start.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            if (playerImpl != null) {
                playerImpl.pasuePlay();
            }
        } else {
            if (playerImpl != null) {
                playerImpl.startPlay();
            }

            // setUrl already prepared the source, and a prepared, paused or completed player
            // starts again without another prepare.
            mediaPlayer.seekTo(0);
            mediaPlayer.start();
        }
    }

    /**
     * A second call finds mediaPlayer null and does nothing; onUnbind and onDestroy both call it.
     */
    public void release() {
        if (mediaPlayer != null) {
            // After this, mediaPlayer is null until the next onBind creates a new one. reset, unlike
            // stop, is valid before any source was prepared.
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Frees the player as soon as the client unbinds, without waiting for onDestroy.
        release();
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        release();
        super.onDestroy();
    }


}
