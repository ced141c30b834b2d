package com.caltavia.aegis.android.ui.main.activity;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.caltavia.aegis.android.BackendTestCase;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The reply, scene, assistant and recording screens: a logged-in user who granted the recording
 * permissions, a recorder that writes the file it records to, and a player that can play any source.
 */
@Config(shadows = ReplyTestCase.WritingRecorder.class)
public abstract class ReplyTestCase extends BackendTestCase {

    @Before
    public void logInAndAllowRecording() throws IOException {
        logIn("13800000001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
    }

    /** Taps a view, after the half second that CommonUtils.isFastDoubleClick asks between taps. */
    protected static void tap(View view) {
        advance(600);
        view.performClick();
    }

    /**
     * The row view at position once the list has laid it out. The scroll is asked again while
     * waiting: one asked before the list's data arrives is spent on the empty list.
     */
    protected static View row(RecyclerView list, int position) {
        waitUntil(() -> {
            list.scrollToPosition(position);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The data of a GET to the backend's core route. */
    protected JsonElement get(String route) {
        try {
            return call("GET", "/api/core/core/" + route, null).get("data");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Saves eight complete custom replies at the backend, as an earlier visit to RecordActivity would. */
    protected void saveCustomReplies() throws IOException {
        JsonArray replies = new JsonArray();
        for (int sort = 1; sort <= 8; sort++) {
            JsonObject reply = new JsonObject();
            reply.addProperty("sort", sort);
            reply.addProperty("text", "reply " + sort);
            reply.addProperty("path", "/files/audio/" + sort + ".mp3");
            replies.add(reply);
        }
        JsonObject body = new JsonObject();
        body.add("urReplyList", replies);
        call("POST", "/api/core/core/user-recording/saveUserCustomizedReplies", body);
    }

    protected static String toast() {
        advance(20);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Presses a record button and holds it well past the long press and the shortest kept clip. */
    protected static void holdToRecord(View button) {
        long down = SystemClock.uptimeMillis(), now = System.currentTimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        waitUntil(() -> SystemClock.uptimeMillis() - down > 1400 && System.currentTimeMillis() - now > 1400);
        button.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        advance(20);
    }

    /**
     * The MediaRecorder shadow, opening the output file at prepare as a device does (an I/O error
     * when it cannot), and writing a few bytes to it when recording starts.
     */
    @Implements(MediaRecorder.class)
    public static class WritingRecorder extends ShadowMediaRecorder {
        @Implementation
        @Override
        protected void prepare() {
            try {
                new RandomAccessFile(getOutputPath(), "rw").close();
            } catch (IOException e) {
                WritingRecorder.<RuntimeException>rethrow(e);
            }
            super.prepare();
        }

        /** Throws the checked exception that MediaRecorder.prepare declares, which the shadow's signature does not. */
        @SuppressWarnings("unchecked")
        private static <E extends Throwable> void rethrow(Throwable e) throws E {
            throw (E) e;
        }

        @Implementation
        @Override
        protected void start() {
            super.start();
            try {
                Files.write(Paths.get(getOutputPath()), "recorded audio".getBytes());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
