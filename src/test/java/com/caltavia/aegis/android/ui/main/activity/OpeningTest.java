/*
 * Logs in to the main screen, which asks for the identity check's recording with a CommonDialog
 * whose confirm text is "去录音". Confirming opens the common scripts screen, whose top and bottom
 * cards open an editor for the opening and the identity check. The editor rejects a save until
 * something is recorded, then uploads and finishes. The saved text and path are read back from
 * prologue/commonReply. A refusal of the dialog, or a saved identity check, stops the dialog for
 * that phone. Another phone is still asked.
 */
package com.caltavia.aegis.android.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.widget.dialog.CommonDialog;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

/** The common scripts screen and the editor of its opening and identity check. */
public class OpeningTest extends ReplyTestCase {

    private static final String PHONE = "13800000001";

    /**
     * The controller is kept, not just the activity, so a test can pause and resume it to rerun
     * loading.
     */
    private ActivityController<ChannelDetailActivity> detail;

    /** The main screen's dialog that asks for the identity check's recording, while it shows. */
    private static CommonDialog audioDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null unless the latest dialog is a showing CommonDialog with that confirm text,
        // so other dialogs and closed ones are ignored.
        return dialog instanceof CommonDialog && dialog.isShowing()
                && ((CommonDialog) dialog).getTvSure().getText().toString().equals("去录音") ? (CommonDialog) dialog : null;
    }

    /** Lets a new main screen's answers land, then checks that it does not ask for the recording. */
    private static void assertNotAsked() {
        // Waits a full second with the clock as the only condition, giving the new main screen's
        // replies time to arrive. A check made straight away could pass before the dialog had a
        // chance to show.
        long end = System.currentTimeMillis() + 1000;
        waitUntil(() -> System.currentTimeMillis() > end);
        assertNull(audioDialog());
    }

    /** Logs in, and opens the common scripts through the main screen's dialog and its confirm button. */
    private void openDetail() throws IOException {
        logInToMain(PHONE);
        waitUntil(() -> audioDialog() != null);
        audioDialog().getTvSure().performClick();
        detail = Robolectric.buildActivity(ChannelDetailActivity.class, waitForStart(ChannelDetailActivity.class)).setup();
        assertEquals("通用话术", ((TextView) detail.get().findViewById(R.id.mTvTitle)).getText().toString());
        TextView askWho = detail.get().findViewById(R.id.mTvBottomTxt);
        // Waits for the loaded identity check text before any card is edited.
        waitUntil(() -> askWho.getText().toString().equals("请问您找机主有什么事？"));
    }

    private JsonObject commonReply(String which) {
        return get("prologue/commonReply").getAsJsonObject().getAsJsonObject(which);
    }

    /** Picks a preset, records and saves in the editor that the card opened. */
    private void editWithPreset(int card, int preset) {
        tap(detail.get().findViewById(card));
        TalkEditActivity edit = Robolectric.buildActivity(TalkEditActivity.class, waitForStart(TalkEditActivity.class)).setup().get();
        tap(row(edit.findViewById(R.id.mRecyclerView), preset));
        tap(edit.findViewById(R.id.mTvSave));
        // The first save, before any recording, must be refused with this toast.
        assertEquals("请录音", toast());
        holdToRecord(edit.findViewById(R.id.mTvLongRecord));
        tap(edit.findViewById(R.id.mTvSave));
        waitUntil(edit::isFinishing);
    }

    @Test
    public void theOpeningIsSavedWithAPresetAndANewRecordingAndShownOnReturn() throws IOException {
        openDetail();
        editWithPreset(R.id.mLlTop, 1);
        JsonObject prologue = commonReply("prologue");
        assertEquals("您好，机主暂时无法接听，请问有什么事？", prologue.get("text").getAsString());
        // A non-empty path shows the recording was uploaded along with the preset text.
        assertFalse(prologue.get("path").getAsString().isEmpty());

        // Pausing and resuming reruns the screen's loading, which must show the newly saved
        // opening.
        detail.pause().resume();
        TextView opening = detail.get().findViewById(R.id.mTvTopTxt);
        waitUntil(() -> opening.getText().toString().equals("您好，机主暂时无法接听，请问有什么事？"));
    }

    @Test
    public void theIdentityCheckIsRecordedFromTheMainScreensDialogAndNotAskedForAgain() throws IOException {
        openDetail();
        editWithPreset(R.id.mLlBottom, 1);
        assertEquals("请问您贵姓，找机主是什么事情呢？", commonReply("askWho").get("text").getAsString());
        // Saving the identity check sets isRefuse, and the next login to the main screen must not
        // show the dialog.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("aegis", 0).getBoolean("isRefuse", false));

        logInToMain(PHONE);
        assertNotAsked();
    }

    @Test
    public void aRefusalIsKeptForThatPhoneOnly() throws IOException {
        logInToMain(PHONE);
        waitUntil(() -> audioDialog() != null);
        // Cancelling refuses. The same phone is not asked again, but 13800000002 still gets the
        // dialog.
        audioDialog().getTvCancle().performClick();
        logInToMain(PHONE);
        assertNotAsked();

        logInToMain("13800000002");
        waitUntil(() -> audioDialog() != null);
    }
}
