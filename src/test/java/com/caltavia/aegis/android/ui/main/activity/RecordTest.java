/*
 * Tests the recorder screen's eight custom reply slots. RECORD and TEXT are parallel arrays: index
 * i holds the record button and the text field of the same slot. uploads reads the activity's
 * private pathList through reflection. saved reads the replies stored in the backend. The tests
 * record every slot and save it, handle a recorder whose file cannot be created, play a recording
 * and discard uploads, cover a tap while the player prepares, check that call volume is kept, edit
 * saved texts alone, and cover two uploads delayed together.
 */
package com.caltavia.aegis.android.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.ui.main.fragment.RecordAudioDialogFragment;
import com.caltavia.aegis.android.widget.AudioPlayWidget;
import com.caltavia.aegis.android.widget.dialog.CommonDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledExecutorService;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The eight custom replies: recording, playing, uploading, saving and discarding. */
public class RecordTest extends ReplyTestCase {

    /**
     * The slot order 1, 2a–2d, 3, 4a, 4b matches the order of the replies in saved().
     */
    private static final int[] RECORD = {R.id.mTvRecord1, R.id.mTvRecord2a, R.id.mTvRecord2b, R.id.mTvRecord2c,
            R.id.mTvRecord2d, R.id.mTvRecord3, R.id.mTvRecord4a, R.id.mTvRecord4b};
    private static final int[] TEXT = {R.id.mEtAss1, R.id.mEtAss2a, R.id.mEtAss2b, R.id.mEtAss2c,
            R.id.mEtAss2d, R.id.mEtAss3, R.id.mEtAss4a, R.id.mEtAss4b};

    private static RecordActivity open(boolean isFirst) {
        return Robolectric.buildActivity(RecordActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                RecordActivity.class).putExtra("isFirst", isFirst)).setup().get();
    }

    /** The paths uploaded in this visit. */
    private static List<String> uploads(RecordActivity record) {
        // Reads the field by name, so renaming pathList in RecordActivity breaks these tests at
        // run time.
        return ReflectionHelpers.getField(record, "pathList");
    }

    private JsonArray saved() {
        return get("user-recording/getUserCustomizedReplies").getAsJsonArray();
    }

    @Test
    public void theEightSlotsAreRecordedUploadedAndSavedWithTheirTexts() {
        RecordActivity record = open(true);
        // Finishing before any recording must be refused with this toast.
        tap(record.findViewById(R.id.mTvAssFinish));
        assertEquals("请完成录音", toast());
        for (int slot = 0; slot < 8; slot++) {
            holdToRecord(record.findViewById(RECORD[slot]));
            // Copies slot + 1 into an effectively final value for the lambda. Waiting for each
            // upload before the next keeps pathList in slot order.
            int uploaded = slot + 1;
            waitUntil(() -> uploads(record).size() == uploaded);
        }
        tap(record.findViewById(R.id.mTvAssFinish));
        // Every slot is recorded, but empty texts still block saving.
        assertEquals("输入框文字不能为空", toast());

        for (int slot = 0; slot < 8; slot++) {
            ((EditText) record.findViewById(TEXT[slot])).setText("reply " + slot);
        }
        tap(record.findViewById(R.id.mTvAssFinish));
        waitUntil(record::isFinishing);
        JsonArray saved = saved();
        for (int slot = 0; slot < 8; slot++) {
            JsonObject reply = saved.get(slot).getAsJsonObject();
            assertEquals("reply " + slot, reply.get("text").getAsString());
            assertEquals(uploads(record).get(slot), reply.get("path").getAsString());
            // Reply ids run from 149 in slot order: slot 0 is 149 and slot 7 is 156.
            assertEquals(149 + slot, reply.get("rid").getAsInt());
        }
        assertTrue(get("user-recording/checkCustomizedRepliesIsCompleted").getAsBoolean());
    }

    @Test
    public void aRecorderThatCannotOpenItsFileClosesTheRecordingDialog() throws IOException {
        // A file where the recordings' folder belongs: the recorder cannot create its output file.
        Files.createFile(Files.createDirectories(Environment.getExternalStorageDirectory().toPath()).resolve("SoundRecorder"));
        RecordActivity record = open(true);
        View button = record.findViewById(R.id.mTvRecord1);
        // Presses the first record button and keeps it down for more than 1400 ms without
        // releasing. The dialog fragment must then be absent, and only afterwards is ACTION_UP
        // sent with the same down time.
        long down = SystemClock.uptimeMillis();
        // The arguments are down time, event time, action, x, y and meta state.
        button.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        waitUntil(() -> SystemClock.uptimeMillis() - down > 1400);
        assertNull(record.getSupportFragmentManager().findFragmentByTag(RecordAudioDialogFragment.class.getSimpleName()));
        button.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
    }

    private int served(String path) throws IOException {
        // A plain GET to the backend. The response is closed by try-with-resources, and only the
        // status code is returned.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(backend.baseUrl() + path).build()).execute()) {
            return response.code();
        }
    }

    @Test
    public void aRecordingPlaysAndDiscardingDeletesThisVisitsUploads() throws IOException {
        RecordActivity record = open(true);
        holdToRecord(record.findViewById(R.id.mTvRecord2a));
        waitUntil(() -> uploads(record).size() == 1);
        AudioPlayWidget player = record.findViewById(R.id.mAudioPlay2a);
        tap(player);
        assertTrue(player.getMediaPlayer().isPlaying());
        String path = uploads(record).get(0);
        // The upload is served with 200 while it belongs to this visit.
        assertEquals(200, served(path));

        // Back asks for confirmation. Cancel discards the visit and finishes, after which the
        // upload must eventually answer 404.
        record.onBackPressed();
        ((CommonDialog) ShadowDialog.getLatestDialog()).getTvCancle().performClick();
        assertTrue(record.isFinishing());
        waitUntil(() -> {
            try {
                return served(path) == 404;
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void aTapWhileTheRecordingStillLoadsLeavesItPlayable() {
        // Every recording reports a 2000 ms duration and takes 3000 ms to prepare, so the first
        // tap lands while the player is still preparing.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 3000));
        RecordActivity record = open(true);
        holdToRecord(record.findViewById(R.id.mTvRecord2a));
        waitUntil(() -> uploads(record).size() == 1);
        AudioPlayWidget player = record.findViewById(R.id.mAudioPlay2a);
        // EMULATE makes a call in a wrong state behave as on a device, not throw, so a tap during
        // preparation cannot fail the test by itself.
        shadowOf(player.getMediaPlayer()).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        tap(player);
        TextView time = player.findViewById(R.id.mTvVoiceTime);
        // "2’" appears once preparation has finished and the 2000 ms duration is shown.
        waitUntil(() -> "2’".equals(time.getText().toString()));
        tap(player);
        assertTrue(player.getMediaPlayer().isPlaying());
    }

    @Test
    public void playingARecordingLeavesTheCallVolumeAlone() {
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        // Sets the voice call stream to 3 with no flags. Recording and uploading must leave it at
        // 3.
        audio.setStreamVolume(AudioManager.STREAM_VOICE_CALL, 3, 0);
        RecordActivity record = open(true);
        holdToRecord(record.findViewById(R.id.mTvRecord2a));
        waitUntil(() -> uploads(record).size() == 1);
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_VOICE_CALL));
    }

    @Test
    public void savedRepliesLoadForEditingAndTheirTextsCanChangeAlone() throws IOException {
        saveCustomReplies();

        RecordActivity record = open(false);
        EditText third = record.findViewById(R.id.mEtAss2b);
        // Slot index 2 (2b) is expected to load the text "reply 3".
        waitUntil(() -> third.getText().toString().equals("reply 3"));
        // Text made only of a space counts as empty and blocks saving.
        third.setText(" ");
        tap(record.findViewById(R.id.mTvAssFinish));
        assertEquals("输入框文字不能为空", toast());

        third.setText("changed");
        tap(record.findViewById(R.id.mTvAssFinish));
        waitUntil(record::isFinishing);
        JsonObject saved = saved().get(2).getAsJsonObject();
        assertEquals("changed", saved.get("text").getAsString());
        // Only the text changed; the slot keeps its earlier path, and slot 7's text stays "reply
        // 8".
        assertEquals("/files/audio/3.mp3", saved.get("path").getAsString());
        assertEquals("reply 8", saved().get(7).getAsJsonObject().get("text").getAsString());
    }

    @Test
    public void twoSlotsRecordedBeforeTheFirstReplyAreEachSavedWithTheirOwnUpload() throws Exception {
        saveCustomReplies();
        RecordActivity record = open(false);
        EditText first = record.findViewById(R.id.mEtAss1);
        waitUntil(() -> first.getText().toString().equals("reply 1"));
        // Holds both uploads back until the second is due, as a slow reply to the first would.
        CountDownLatch recorded = new CountDownLatch(1);
        // Queues a task that blocks on the latch onto the activity's executor, ahead of the work
        // the two recordings schedule.
        ReflectionHelpers.<ScheduledExecutorService>getField(record, "scheduledExecutorService").execute(() -> {
            try {
                recorded.await();
            } catch (InterruptedException e) {
                // Restores the interrupt flag that await cleared, so the interruption is not lost.
                Thread.currentThread().interrupt();
            }
        });
        holdToRecord(record.findViewById(R.id.mTvRecord1));
        holdToRecord(record.findViewById(R.id.mTvRecord2a));
        Thread.sleep(500); // past the 300 ms after which the second slot's upload is due
        // Releases the held task, letting both uploads go ahead together.
        recorded.countDown();
        waitUntil(() -> uploads(record).size() == 2);

        tap(record.findViewById(R.id.mTvAssFinish));
        waitUntil(record::isFinishing);
        // Compares the two saved paths with the two uploads, ignoring order. If both slots held
        // the same path, Set.of would throw on the duplicate.
        assertEquals(Set.copyOf(uploads(record)), Set.of(saved().get(0).getAsJsonObject().get("path").getAsString(),
                saved().get(1).getAsJsonObject().get("path").getAsString()));
    }
}
