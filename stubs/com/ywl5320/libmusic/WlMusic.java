/*
 * Plays audio through one shared MediaPlayer from getInstance: setSource stores the url, prePared
 * releases any earlier player and prepares the new one asynchronously, and start, pause, resume
 * and isPlaying act only after the prepared callback sets the prepared flag, which errors clear.
 */
package com.ywl5320.libmusic;

/*
 * Stand-in for libmusic's WlMusic (com.ywl5320.libmusic), a native audio player, handing on to
 * android.media.MediaPlayer: one shared player that streams the url given to setSource.
 * prePared() prepares asynchronously and reports through OnPreparedListener; playback starts with
 * start(). The listener interfaces stand for those in com.ywl5320.listener.
 */

import android.media.MediaPlayer;

import java.io.IOException;

public class WlMusic {

    private static WlMusic instance;

    private MediaPlayer player;
    private boolean prepared;
    private String source;
    private OnPreparedListener onPreparedListener;
    private OnErrorListener onErrorListener;
    private OnCompleteListener onCompleteListener;

    public static synchronized WlMusic getInstance() {
        if (instance == null) instance = new WlMusic();
        return instance;
    }

    public void setOnPreparedListener(OnPreparedListener onPreparedListener) {
        this.onPreparedListener = onPreparedListener;
    }

    public void setOnErrorListener(OnErrorListener onErrorListener) {
        this.onErrorListener = onErrorListener;
    }

    public void setOnCompleteListener(OnCompleteListener onCompleteListener) {
        this.onCompleteListener = onCompleteListener;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Drops any current playback and prepares the source.
     */
    public void prePared() {
        stop();
        player = new MediaPlayer();
        player.setOnPreparedListener(mp -> {
            prepared = true;
            if (onPreparedListener != null) onPreparedListener.onPrepared();
        });
        player.setOnCompletionListener(mp -> {
            if (onCompleteListener != null) onCompleteListener.onComplete();
        });
        player.setOnErrorListener((mp, what, extra) -> {
            prepared = false;
            if (onErrorListener != null) onErrorListener.onError(what, "media error " + extra);
            return true;
        });
        try {
            player.setDataSource(source);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            if (onErrorListener != null) onErrorListener.onError(-1, e.getMessage());
        }
    }

    public void start() {
        if (prepared) player.start();
    }

    public void pause() {
        if (prepared && player.isPlaying()) player.pause();
    }

    public void resume() {
        if (prepared) player.start();
    }

    public boolean isPlaying() {
        return prepared && player.isPlaying();
    }

    public void stop() {
        if (player == null) return;
        player.release();
        player = null;
        prepared = false;
    }

    public interface OnPreparedListener {
        void onPrepared();
    }

    public interface OnErrorListener {
        void onError(int code, String msg);
    }

    public interface OnCompleteListener {
        void onComplete();
    }
}
