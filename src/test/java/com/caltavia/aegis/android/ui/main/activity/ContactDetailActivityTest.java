/*
 * Exercises the call-record detail screen against the test backend. It covers the way in from the
 * contact log, playing the recording through the shared WlMusic player, marking, whitelist edits,
 * deletion, dialing back, and the cases of an unknown record or no login. Most tests go through
 * open(), which looks up the backend's detailId for a caller number, passes it to the screen as
 * the sid extra, and waits for the number to show. record and listed query the backend again, so
 * each check compares the screen with what was stored. The text helpers call advance(10) before
 * reading, so a waitUntil poll also moves time on.
 */
package com.caltavia.aegis.android.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.caltavia.aegis.android.BackendTestCase;
import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.ui.login.activity.LoginActivity;
import com.caltavia.aegis.android.widget.dialog.CommonDialog;
import com.google.gson.JsonObject;
import com.ywl5320.libmusic.WlMusic;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;

public class ContactDetailActivityTest extends BackendTestCase {

    /**
     * Caller numbers of two records the tests expect the backend to hold: a tap on play for
     * EXPRESS starts a recording, while for SALES it only shows a toast.
     */
    private static final String EXPRESS = "13911112222", SALES = "02188886666";

    @Test
    public void aRowTapOpensTheConversationWithTheGuideOnTheFirstVisitOnly() throws Exception {
        logIn("13800138000");
        ContactLogActivity log = Robolectric.buildActivity(ContactLogActivity.class).setup().get();
        // Fragment 1 of the log is the tab that lists only the EXPRESS record, so the wait is for
        // a single row.
        RecyclerView list = log.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.mRecyclerView);
        waitUntil(() -> list.getChildCount() == 1);
        advance(600);
        list.getChildAt(0).performClick();
        // The row tap only starts an intent, so the detail screen is built from that intent as the
        // app would build it.
        Intent open = waitForStart(ContactDetailActivity.class);
        ContactDetailActivity detail = Robolectric.buildActivity(ContactDetailActivity.class, open).setup().get();

        waitUntil(() -> text(detail, R.id.mTvTel).equals(EXPRESS));
        assertEquals("快递外卖", text(detail, R.id.mTvMark));
        assertEquals("北京", text(detail, R.id.mTvLocation));
        RecyclerView talk = detail.findViewById(R.id.mRecyclerView);
        advance(10);
        assertEquals(5, talk.getAdapter().getItemCount()); // the header and four lines
        // Child 0 is the header, so child 2 is the second line of the conversation.
        assertEquals("我是快递员，您有个快递到了。", ((TextView) talk.getChildAt(2).findViewById(R.id.mTvContent)).getText().toString());

        // The follow guide shows on the first visit. Clicking its parent dismisses it, and a
        // second screen built from the same intent does not show it again.
        View guide = shown(detail.getWindow().getDecorView(), "点击这里关注该号码");
        assertNotNull(guide);
        ((View) guide.getParent()).performClick();
        assertNull(shown(detail.getWindow().getDecorView(), "点击这里关注该号码"));
        ContactDetailActivity again = Robolectric.buildActivity(ContactDetailActivity.class, open).setup().get();
        assertNull(shown(again.getWindow().getDecorView(), "点击这里关注该号码"));
    }

    @Test
    public void theRecordingPlaysPausesAndIsMissingForACallWithout() throws Exception {
        // ShadowMediaPlayer needs media info for a data source before it can load it; this gives
        // the recording a 45000 ms length and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://files.example/media/record/c-1001.mp3"),
                new ShadowMediaPlayer.MediaInfo(45000, 0));
        ContactDetailActivity detail = open(EXPRESS);

        detail.findViewById(R.id.mTvPlay).performClick();
        advance(10);
        assertTrue(WlMusic.getInstance().isPlaying());
        // A second tap on the same control pauses playback.
        detail.findViewById(R.id.mTvPlay).performClick();
        assertFalse(WlMusic.getInstance().isPlaying());

        ContactDetailActivity other = open(SALES);
        other.findViewById(R.id.mTvPlay).performClick();
        advance(10);
        assertEquals("暂无录音", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theRecordingPlaysAfterTheScreenWasLeftBeforeTheFirstTap() throws Exception {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://files.example/media/record/c-1001.mp3"),
                new ShadowMediaPlayer.MediaInfo(45000, 0));
        WlMusic.getInstance().stop(); // a screen of an earlier test may have left the shared player prepared
        logIn("13800138000");
        // The screen is built here instead of through open() so the test keeps the controller,
        // which is needed to drive the lifecycle.
        ActivityController<ContactDetailActivity> screen = Robolectric.buildActivity(ContactDetailActivity.class,
                new Intent().putExtra("sid", record(EXPRESS).get("detailId").getAsString())).setup();
        waitUntil(() -> text(screen.get(), R.id.mTvTel).equals(EXPRESS));

        // The screen is left and resumed before the first play tap, and playback must still start
        // afterwards.
        screen.pause().stop().restart().start().resume();
        screen.get().findViewById(R.id.mTvPlay).performClick();
        advance(10);
        assertTrue(WlMusic.getInstance().isPlaying());
    }

    @Test
    public void aRecordingThatFailedToLoadIsLoadedAgainOnTheNextTap() throws Exception {
        ShadowMediaPlayer.MediaInfo recording = new ShadowMediaPlayer.MediaInfo(45000, 0);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://files.example/media/record/c-1001.mp3"), recording);
        // An error scheduled 1 ms into playback makes the first play fail. The event is kept so it
        // can be removed before the retry.
        ShadowMediaPlayer.MediaEvent dropped = recording.scheduleErrorAtOffset(1, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        ContactDetailActivity detail = open(EXPRESS);

        detail.findViewById(R.id.mTvPlay).performClick();
        advance(10);
        assertEquals("播放出错啦", ShadowToast.getTextOfLatestToast());
        recording.removeEvent(dropped); // the network is back
        detail.findViewById(R.id.mTvPlay).performClick();
        advance(10);
        assertTrue(WlMusic.getInstance().isPlaying());
    }

    @Test
    public void markingTheNumberStoresTheChosenMark() throws Exception {
        ContactDetailActivity detail = open(EXPRESS);

        detail.findViewById(R.id.mTvMark).performClick();
        // This is the mark dialog's list; advance lets its rows lay out before child 1 is read.
        RecyclerView marks = ShadowDialog.getLatestDialog().findViewById(R.id.mRecylerview);
        advance(10);
        assertEquals("推销广告", text(marks.getChildAt(1), R.id.mTvName));
        // Row 1, whose name is asserted just above, is the mark chosen.
        marks.getChildAt(1).performClick();

        waitUntil(() -> text(detail, R.id.mTvMark).equals("推销广告"));
        // The choice is stored on the backend as the record's userMark.
        assertEquals("推销广告", record(EXPRESS).get("userMark").getAsString());
    }

    @Test
    public void theNumberIsCheckedAddedToTheWhitelistRenamedAndRemoved() throws Exception {
        ContactDetailActivity detail = open(EXPRESS);

        // The whitelist dialog opens with the record's number already filled in.
        detail.findViewById(R.id.mLlWhite).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        EditText tel = add.findViewById(R.id.mEdTel);
        assertEquals(EXPRESS, tel.getText().toString());
        // An empty number is refused with a toast, and the dialog stays open to be corrected.
        tel.setText("");
        add.findViewById(R.id.mTvOperate).performClick();
        advance(10);
        assertEquals("请输入电话号码", ShadowToast.getTextOfLatestToast());
        tel.setText(EXPRESS);
        ((EditText) add.findViewById(R.id.mEdMark)).setText("老王");
        add.findViewById(R.id.mTvOperate).performClick();
        waitUntil(() -> !add.isShowing());
        // Once a name is set, the header shows the name followed by the number in parentheses.
        assertEquals("老王(" + EXPRESS + ")", text(detail, R.id.mTvTel));
        assertEquals("老王", listed("getWhitelistByPage").get("name").getAsString());

        // The 600 ms wait keeps this click apart from the previous one, so it counts as a new tap.
        advance(600);
        detail.findViewById(R.id.mIvMenu).performClick();
        // The menu opens in a popup window, so its items are found through the latest popup of the
        // shadow application.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.mTvEditName).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.dialog_edit)).setText("王师傅");
        rename.findViewById(R.id.dialog_sure).performClick();
        waitUntil(() -> text(detail, R.id.mTvTel).equals("王师傅(" + EXPRESS + ")"));
        assertEquals("王师傅", listed("getWhitelistByPage").get("name").getAsString());

        advance(600);
        // Removal asks for confirmation in a CommonDialog. Afterwards mLlBottom3 becomes visible
        // and the whitelist no longer holds EXPRESS.
        detail.findViewById(R.id.mLlCancelBlackOrWhiteList).performClick();
        ((CommonDialog) ShadowDialog.getLatestDialog()).getTvSure().performClick();
        waitUntil(() -> detail.findViewById(R.id.mLlBottom3).getVisibility() == View.VISIBLE);
        assertNull(listed("getWhitelistByPage"));
    }

    @Test
    public void deletingTheRecordClosesTheScreen() throws Exception {
        ContactDetailActivity detail = open(EXPRESS);

        detail.findViewById(R.id.mIvMenu).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.mTvDeleteLog).performClick();
        ((CommonDialog) ShadowDialog.getLatestDialog()).getTvSure().performClick();

        // Deleting the record finishes the screen, and the backend no longer has a record for
        // EXPRESS.
        waitUntil(detail::isFinishing);
        assertNull(record(EXPRESS));
    }

    @Test
    public void callingBackOpensTheDialerWithTheNumber() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE,
                Manifest.permission.PROCESS_OUTGOING_CALLS);
        ContactDetailActivity detail = open(SALES);

        detail.findViewById(R.id.mLlCall).performClick();
        ((CommonDialog) ShadowDialog.getLatestDialog()).getTvSure().performClick();

        // Confirming starts ACTION_DIAL with the number's tel: URI, which opens the dialer instead
        // of placing the call.
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + SALES, dial.getDataString());
    }

    @Test
    public void anUnknownRecordLeavesTheActionsOff() throws Exception {
        logIn("13800138000");
        // sid 999 matches no record, so the screen shows a toast and disables the mark and
        // whitelist controls.
        ContactDetailActivity detail = Robolectric.buildActivity(ContactDetailActivity.class,
                new Intent().putExtra("sid", "999")).setup().get();

        waitUntil(() -> !detail.findViewById(R.id.mTvMark).isEnabled());
        assertEquals("通话记录不存在", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.findViewById(R.id.mLlWhite).isEnabled());
    }

    @Test
    public void withoutATokenTheDetailSendsToLogin() {
        // There is no logIn here, so without a token the screen starts the login screen and
        // finishes itself.
        ContactDetailActivity detail = Robolectric.buildActivity(ContactDetailActivity.class,
                new Intent().putExtra("sid", "1")).setup().get();

        waitForStart(LoginActivity.class);
        assertTrue(detail.isFinishing());
    }

    /** Logs in and opens the detail of the record of that caller, as a row tap does, once it shows. */
    private ContactDetailActivity open(String caller) throws IOException {
        // The record is looked up by caller to get its detailId, which the screen takes as its sid
        // extra.
        logIn("13800138000");
        ContactDetailActivity detail = Robolectric.buildActivity(ContactDetailActivity.class,
                new Intent().putExtra("sid", record(caller).get("detailId").getAsString())).setup().get();
        waitUntil(() -> text(detail, R.id.mTvTel).equals(caller));
        advance(600); // past the double-tap guard
        return detail;
    }

    private JsonObject record(String caller) throws IOException {
        // Returns the call-record entry whose callerNum equals caller; the tests treat null as no
        // record.
        return find("/api/core/core/callrecord/getCallRecordList", "callerNum", caller);
    }

    private JsonObject listed(String list) throws IOException {
        // Returns the entry for EXPRESS in the named black or white list, or null once it has been
        // removed.
        return find("/api/core/core/blackwhitelist/" + list, "contact", EXPRESS);
    }

    private static String text(ContactDetailActivity detail, int id) {
        // advance(10) runs before each read, so a waitUntil polling this text also lets pending
        // work proceed.
        advance(10);
        return text(detail.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The shown text view under root with that text, or null. */
    private static View shown(View root, String text) {
        // The search is depth-first in child order, matches on exact text only, and returns the
        // first hit.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shown(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
