/*
 * Drives MainActivity and the screens it opens against the backend from BackendTestCase, logging
 * in as a seeded phone. Results are read back from view text and visibility, InfoConfig, the
 * "aegis" preferences, the local DBManager store and backend API answers. Most tests open the
 * screen through openMain, which sets REFUSE_PHONE to the phone before logInToMain. Permission
 * requests are answered by grantRequested, which calls onRequestPermissionsResult by hand. Phone
 * contacts come from the Contacts provider when a test registers it. A TestName rule lets dataFile
 * give the update test its own changed seed.
 */
package com.caltavia.aegis.android.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.caltavia.aegis.android.BackendTestCase;
import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.adapter.AssistantAdapter;
import com.caltavia.aegis.android.bean.entry.ServiceTelBean;
import com.caltavia.aegis.android.bean.entry.UserContactBean;
import com.caltavia.aegis.android.bean.event.CustomEvent;
import com.caltavia.aegis.android.bean.event.SyncMainEvent;
import com.caltavia.aegis.android.greendao.DBManager;
import com.caltavia.aegis.android.ui.login.activity.LoginActivity;
import com.caltavia.aegis.android.ui.main.activity.AboutActivity;
import com.caltavia.aegis.android.ui.main.activity.ChannelActivity;
import com.caltavia.aegis.android.ui.main.activity.ContactLogActivity;
import com.caltavia.aegis.android.ui.main.activity.HelpActivity;
import com.caltavia.aegis.android.ui.main.activity.MsgActivity;
import com.caltavia.aegis.android.ui.main.activity.MyAssistantActivity;
import com.caltavia.aegis.android.ui.main.activity.PushSettingActivity;
import com.caltavia.aegis.android.ui.main.activity.WhiteOrBlackActivity;
import com.caltavia.aegis.android.util.DateUtil;
import com.caltavia.aegis.android.widget.dialog.CallDialog;
import com.caltavia.aegis.android.widget.dialog.CommonDialog;
import com.drarotec.http.utils.InfoConfig;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ywl5320.libmusic.WlMusic;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

/** The main screen, its drawer and push settings, against the backend stand-in. */
public class MainActivityTest extends BackendTestCase {

    private static final String PHONE = "13800138000"; // operator "0"

    /**
     * Holds the running test's name so dataFile can pick a seed for each test.
     */
    @Rule
    public TestName test = new TestName();

    /** The update test runs against a seed with a newer release. */
    @Override
    protected Path dataFile() {
        // Only tests whose names start with aNewerRelease get their own file; every other test
        // gets null.
        if (!test.getMethodName().startsWith("aNewerRelease")) {
            return null;
        }
        try {
            // Reads stubs/backend/seed.json relative to the working directory, as UTF-8.
            JsonObject seed = new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/backend/seed.json")),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            // Only release.version changes, to 1.1.0, which the drawer later shows as V1.1.0.
            seed.getAsJsonObject("release").addProperty("version", "1.1.0");
            // Each call writes a new temp file, and Files.write returns its path.
            Path file = Files.createTempFile("seed", ".json");
            return Files.write(file, seed.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // An unreadable seed fails the test as an unchecked AssertionError, since this
            // override declares no checked exceptions.
            throw new AssertionError(e);
        }
    }

    private MainActivity openMain() throws IOException {
        return openMain(PHONE).get();
    }

    /** Opens the main screen as logInToMain does, for a phone that turned the recording dialog down before. */
    private ActivityController<MainActivity> openMain(String phone) throws IOException {
        // Set before logInToMain, so the value is in place when the screen first reads its state.
        InfoConfig.getInstance().set("REFUSE_PHONE", phone);
        return logInToMain(phone);
    }

    @Test
    public void openingFillsTheCardTheDrawerAndTheLocalStore() throws IOException {
        logIn(PHONE);
        JsonObject black = new JsonObject();
        black.addProperty("contact", "02155556666");
        // 02155556666 is blacklisted at the backend before the screen opens. Opening must then
        // bring it into the local store with block "2".
        call("POST", "/api/core/core/blackwhitelist/addTelToBlacklist", black);

        MainActivity main = openMain();
        RecyclerView reasons = main.findViewById(R.id.mRecyclerView);
        // Waits for three separate asynchronous loads together: four reasons in the list, the
        // assistant name, and the unread count becoming visible.
        waitUntil(() -> reasons.getAdapter().getItemCount() == 4 && text(main, R.id.mTvAssName).equals("小美")
                && main.findViewById(R.id.mTvReadCount).getVisibility() == View.VISIBLE);
        assertEquals("3", text(main, R.id.mTvReadCount));
        assertEquals("立即开启", text(main, R.id.mTvOpen));
        assertEquals(PHONE, text(main, R.id.mTvPhone));
        assertEquals("忙碌", text(main, R.id.mTvReason));
        assertTrue(DBManager.getInstance(main).getIsUserContact(listed("02155556666", "2")));
        assertNotNull(DBManager.getInstance(main).getServiceTelBean(new ServiceTelBean().setTel("10086")));
        // With the default seed the release isn't newer, so the version row stays hidden.
        assertEquals(View.GONE, main.findViewById(R.id.mLlMaxVersion).getVisibility());
    }

    @Test
    public void aNewerReleaseShowsTheUpdateDotAndItsVersionInTheDrawer() throws IOException {
        MainActivity main = openMain();
        waitUntil(() -> main.findViewById(R.id.mLlMaxVersion).getVisibility() == View.VISIBLE);
        assertEquals("V1.1.0", text(main, R.id.mTvMaxVersion));
        // The red dot shows for the newer release, and opening the menu hides it.
        assertEquals(View.VISIBLE, main.findViewById(R.id.mTvRedTip).getVisibility());
        main.findViewById(R.id.mRelMenu).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.mTvRedTip).getVisibility());
    }

    @Test
    public void theAssistantIsTurnedOnAndOffThroughTheDialerAndTheConfirmDialog() throws IOException {
        // Both phone permissions are granted up front, so the dial path runs without a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE,
                Manifest.permission.PROCESS_OUTGOING_CALLS);
        ActivityController<MainActivity> controller = openMain(PHONE);
        MainActivity main = controller.get();

        main.findViewById(R.id.mTvOpen).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure).performClick();
        // Confirming the first dialog starts a dial intent whose code carries the forward number:
        // *67*02100000000#.
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("*67*02100000000#", dial.getData().getSchemeSpecificPart());
        backFromDialer(controller);
        // The confirm after returning tells the screen the dialing is done. Only then must the
        // button label change and the backend's transferOnBusy turn on.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure).performClick();
        waitUntil(() -> text(main, R.id.mTvOpen).equals("立即关闭"));
        assertTrue(forwarding().get("transferOnBusy").getAsBoolean());

        // Leaves a second before the off cycle, as taps are spaced elsewhere in this file.
        advance(1000);
        main.findViewById(R.id.mTvOpen).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure).performClick();
        // Turning the assistant off dials #67#.
        assertEquals("#67#", nextStarted().getData().getSchemeSpecificPart());
        backFromDialer(controller);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure).performClick();
        waitUntil(() -> text(main, R.id.mTvOpen).equals("立即开启"));
        assertFalse(forwarding().get("transferOnBusy").getAsBoolean());
    }

    /**
     * Returns from the dialer and lets the forward setting that the screen reloads on return land,
     * as the user sees it before the confirm tap; an answer landing after the change would undo it.
     */
    private static void backFromDialer(ActivityController<MainActivity> controller) {
        // Clearing IS_OPEN_TRANSFER first makes its reappearance the sign that the reload
        // triggered by resume has answered.
        InfoConfig.getInstance().set("IS_OPEN_TRANSFER", "");
        // Pausing and resuming is how the screen sees the user leave for the dialer and come back.
        controller.pause().resume();
        waitUntil(() -> !InfoConfig.getInstance().get("IS_OPEN_TRANSFER").isEmpty());
    }

    @Test
    public void withoutAKnownOperatorTheAssistantButtonDoesNothing() throws IOException {
        // 14000001111 stands for an account whose operator isn't known, so the tap must open no
        // CallDialog.
        MainActivity main = openMain("14000001111").get();
        main.findViewById(R.id.mTvOpen).performClick();
        assertFalse(ShadowDialog.getLatestDialog() instanceof CallDialog);
    }

    @Test
    public void silentModeAsksForThePhonePermissionsBeforeItTurnsOn() throws IOException {
        logIn(PHONE);
        // Forwarding is turned on at the backend with callFordType "0" before the screen loads.
        call("POST", "/api/core/core/user/changeCallForwardSetting", forward(true));
        MainActivity main = openMain();
        Switch mode = main.findViewById(R.id.mSwitchMode);

        mode.performClick();
        ((CommonDialog) ShadowDialog.getLatestDialog()).getTvSure().performClick();
        // Confirming only requests permissions; the switch and mode stay off until the request is
        // answered.
        assertFalse(mode.isChecked());
        assertEquals("0", InfoConfig.getInstance().get("mode"));
        // The three phone permissions are requested in this order. Answering them then turns the
        // switch on and mode to "1", shows the silent label, and reveals the receiver row.
        assertEquals(Arrays.asList(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG,
                Manifest.permission.WRITE_CALL_LOG), grantRequested(main));
        assertTrue(mode.isChecked());
        assertEquals("1", InfoConfig.getInstance().get("mode"));
        assertEquals("接听模式：无声转接", text(main, R.id.mTvHi));
        assertEquals(View.VISIBLE, main.findViewById(R.id.mRelReceiver).getVisibility());
    }

    @Test
    public void cancellingTheSilentModeDialogLeavesTheSwitchOff() throws IOException {
        MainActivity main = openMain();
        Switch mode = main.findViewById(R.id.mSwitchMode);
        mode.performClick();
        ((CommonDialog) ShadowDialog.getLatestDialog()).getTvCancle().performClick();
        assertFalse(mode.isChecked());
        assertEquals("0", InfoConfig.getInstance().get("mode"));
    }

    /** Opens the main screen with the phone's contacts and these permissions, and confirms silent mode. */
    private MainActivity confirmSilentMode(String... granted) throws IOException {
        // Registers the address-book provider under ContactsContract.AUTHORITY, so the app's
        // contacts query reaches Contacts below.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(granted);
        MainActivity main = openMain();
        main.findViewById(R.id.mSwitchMode).performClick();
        ((CommonDialog) ShadowDialog.getLatestDialog()).getTvSure().performClick();
        return main;
    }

    @Test
    public void turningSilentModeOnSyncsThePhoneContactsIntoTheWhiteList() throws IOException {
        // Phone state is granted but contacts isn't, so turning silent mode on asks only for
        // READ_CONTACTS, and the sync follows that grant.
        MainActivity main = confirmSilentMode(Manifest.permission.READ_PHONE_STATE);
        assertEquals("1", InfoConfig.getInstance().get("mode"));
        assertEquals(Arrays.asList(Manifest.permission.READ_CONTACTS), grantRequested(main));
        // The sync is finished when the last-sync label shows today's date from DateUtil.
        waitUntil(() -> text(main, R.id.mTvLastSyncTime).equals("上次同步时间:" + DateUtil.getCurrent()));
        JsonArray white = call("GET", "/api/core/core/blackwhitelist/getUserBlackwhitelist", null).getAsJsonArray("data");
        // Both provider rows land in the white list, unblocked. The first entry is the first
        // cursor row with its spaces removed: "139 1111 2222" becomes 13911112222.
        assertEquals(2, white.size());
        assertEquals("13911112222", white.get(0).getAsJsonObject().get("contact").getAsString());
        assertFalse(white.get(0).getAsJsonObject().get("blocked").getAsBoolean());
        // The second row is stored locally with its dashes removed and block "1": "021-5555-7777"
        // becomes 02155557777.
        assertTrue(DBManager.getInstance(main).getIsUserContact(listed("02155557777", "1")));
    }

    @Test
    public void withTheContactsAlreadyAllowedSilentModeSyncsThemAtOnce() throws IOException {
        // With READ_CONTACTS already granted, no further request is needed and the sync runs
        // straight after the confirm.
        MainActivity main = confirmSilentMode(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS);
        waitUntil(() -> text(main, R.id.mTvLastSyncTime).equals("上次同步时间:" + DateUtil.getCurrent()));
        assertEquals(2, call("GET", "/api/core/core/blackwhitelist/getUserBlackwhitelist", null).getAsJsonArray("data").size());
    }

    @Test
    public void aSyncThatFailsOnTheNetworkClosesItsLoadingDialog() throws IOException {
        MainActivity main = confirmSilentMode(Manifest.permission.READ_PHONE_STATE);
        // Stopping the backend before the contacts grant makes the sync's network request fail.
        backend.stop();
        grantRequested(main);
        // The loading dialog the sync opens must be showing, then close once the failure arrives.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        waitUntil(() -> !loading.isShowing());
    }

    @Test
    public void anAssistantChoiceLeftForTheMainScreenShowsWhenItOpens() throws IOException {
        // Posted sticky before the screen exists; EventBus hands sticky events to a subscriber
        // when it registers, so the reason shows on opening.
        EventBus.getDefault().postSticky(new CustomEvent(false, 1, "开会"));
        MainActivity main = openMain();
        assertEquals("开会", text(main, R.id.mTvReason));
    }

    @Test
    public void aSyncOnTheWhiteListScreenShowsItsTimeOnTheMainScreen() throws IOException {
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        MainActivity main = openMain();
        main.findViewById(R.id.mLayWhite).performClick();
        WhiteOrBlackActivity lists = Robolectric.buildActivity(WhiteOrBlackActivity.class,
                waitForStart(WhiteOrBlackActivity.class)).setup().get();
        // A second passes before the refresh tap on the list screen.
        advance(1000);

        lists.findViewById(R.id.mLayRefresh).performClick();
        // The time set from the list screen must show on the main screen, which is still open
        // behind it.
        waitUntil(() -> text(main, R.id.mTvLastSyncTime).equals("上次同步时间:" + DateUtil.getCurrent()));
        assertEquals(2, call("GET", "/api/core/core/blackwhitelist/getUserBlackwhitelist", null).getAsJsonArray("data").size());
    }

    @Test
    public void aSyncTimeIsShownOnlyToTheAccountThatSynced() throws IOException {
        // YMD_PHONE holds a date and the phone that synced, separated by a comma. When the phone
        // differs from the logged-in one, the label keeps its placeholder.
        InfoConfig.getInstance().set("YMD_PHONE", "2025-01-02,13900000000");
        MainActivity main = openMain();
        assertEquals("上次同步时间:暂无", text(main, R.id.mTvLastSyncTime));
        InfoConfig.getInstance().set("YMD_PHONE", "2025-01-02," + PHONE);
        // A SyncMainEvent makes the screen reread the value, which now names this phone, so its
        // date is shown.
        EventBus.getDefault().post(new SyncMainEvent());
        assertEquals("上次同步时间:2025-01-02", text(main, R.id.mTvLastSyncTime));
    }

    @Test
    public void theAssistantsRecordingPlaysAndPauses() throws IOException {
        // Registers the assistant's recording with a 5000 ms duration and a 100 ms preparation
        // delay, so the shadow media player can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://assets.example/files/voice/xiaomei.mp3"),
                new ShadowMediaPlayer.MediaInfo(5000, 100));
        MainActivity main = openMain();
        waitUntil(() -> text(main, R.id.mTvAssName).equals("小美"));
        ImageView icon = main.findViewById(R.id.mIvMainPlay);

        main.findViewById(R.id.mRelPlay).performClick();
        waitUntil(() -> WlMusic.getInstance().isPlaying());
        // The icon is checked by the drawable resource it was created from: pause while playing,
        // play after the second tap.
        assertEquals(R.drawable.icon_ass_pause, shadowOf(icon.getDrawable()).getCreatedFromResId());
        advance(1000);
        main.findViewById(R.id.mRelPlay).performClick();
        assertFalse(WlMusic.getInstance().isPlaying());
        assertEquals(R.drawable.icon_ass_play, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aReasonChosenInTheDrawerIsStoredAtTheBackend() throws IOException {
        MainActivity main = openMain();
        RecyclerView reasons = main.findViewById(R.id.mRecyclerView);
        main.findViewById(R.id.mRelMenu).performClick();
        main.findViewById(R.id.mLlReason).performClick();
        waitUntil(() -> reasons.getChildCount() == 4);

        // Picking the second reason updates the card at once, while statusName in the preferences
        // waits for the backend's answer.
        reasons.getChildAt(1).performClick();
        assertEquals("开会", text(main, R.id.mTvReason));
        waitUntil(() -> "开会".equals(sp(main).getString("statusName", "")));
    }

    @Test
    public void theSecondCallSwitchStoresTheValueTheCallServiceReads() throws IOException {
        MainActivity main = openMain();
        Switch secondCall = main.findViewById(R.id.mSwitch);

        // The switch is marked pressed before the click, as a touch would leave it, and stays
        // pressed for the second click.
        secondCall.setPressed(true);
        secondCall.performClick();
        // Turning the switch on stores "1" under IS_OPEN_TWO_CALL, the key EndCallService's
        // two-call rule reads, and twoCall in the preferences mirrors it.
        waitUntil(() -> "1".equals(InfoConfig.getInstance().get("IS_OPEN_TWO_CALL")));
        assertTrue(sp(main).getBoolean("twoCall", false));
        secondCall.performClick();
        waitUntil(() -> "0".equals(InfoConfig.getInstance().get("IS_OPEN_TWO_CALL")));
    }

    @Test
    public void pushSettingsOpenFromTheDrawerAndChangeAtTheBackend() throws IOException {
        MainActivity main = openMain();
        main.findViewById(R.id.mLlPush).performClick();
        PushSettingActivity push = Robolectric.buildActivity(PushSettingActivity.class,
                waitForStart(PushSettingActivity.class)).setup().get();
        Switch refuse = push.findViewById(R.id.mSwitchRefuse);
        // The refuse switch starts checked, once the settings have loaded from the backend.
        waitUntil(refuse::isChecked);

        refuse.setPressed(true);
        refuse.performClick();
        waitUntil(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the change, only scenes with scenetype 0 still push; every other scene has push
        // off.
        for (JsonElement scene : call("GET", "/api/core/core/userScene/getUserPushSetting?tid=1", null).getAsJsonArray("data")) {
            JsonObject o = scene.getAsJsonObject();
            assertEquals(o.get("scenetype").getAsInt() == 0, o.get("push").getAsBoolean());
        }
        // The focus switch is left untouched.
        assertTrue(((Switch) push.findViewById(R.id.mSwitchFocus)).isChecked());
    }

    @Test
    public void logoutDropsTheTokenAndReturnsToLogin() throws IOException {
        MainActivity main = openMain();
        String token = InfoConfig.getInstance().get("U_TOKEN");
        main.findViewById(R.id.mLlLogout).performClick();
        ((CommonDialog) ShadowDialog.getLatestDialog()).getTvSure().performClick();

        waitForStart(LoginActivity.class);
        assertTrue(main.isFinishing());
        assertEquals("", InfoConfig.getInstance().get("U_TOKEN"));
        // The old token is put back only to ask the backend about it; a 401 shows logout also
        // ended it there.
        InfoConfig.getInstance().set("U_TOKEN", token);
        assertEquals(401, call("GET", "/api/core/core/user/validateToken", null).get("returnCode").getAsInt());
    }

    @Test
    public void whileTheAssistantIsOnLogoutFirstOffersToTurnItOff() throws IOException {
        logIn(PHONE);
        call("POST", "/api/core/core/user/changeCallForwardSetting", forward(true));
        MainActivity main = openMain();
        main.findViewById(R.id.mRelMenu).performClick();
        main.findViewById(R.id.mLlLogout).performClick();
        CommonDialog dialog = (CommonDialog) ShadowDialog.getLatestDialog();
        // While forwarding is on, logout first shows this suggestion to turn the assistant off.
        assertEquals("建议您先关闭意电助理再退出登录", dialog.getTvContent().getText().toString());

        dialog.getTvSure().performClick();
        // Idles the main looper so the drawer finishes closing before its state is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(((DrawerLayout) main.findViewById(R.id.drawerLayout)).isDrawerOpen(GravityCompat.START));
        // Confirming that dialog doesn't log out, so no screen is started.
        assertNull(nextStarted());
    }

    @Test
    public void anAssistantChosenOnItsScreenShowsOnTheMainCard() throws IOException {
        MainActivity main = openMain();
        waitUntil(() -> text(main, R.id.mTvAssName).equals("小美"));
        main.findViewById(R.id.mTvMore).performClick();
        MyAssistantActivity assistants = Robolectric.buildActivity(MyAssistantActivity.class,
                waitForStart(MyAssistantActivity.class)).setup().get();
        RecyclerView list = assistants.findViewById(R.id.mRecyclerView);
        // Three assistants are listed.
        waitUntil(() -> list.getChildCount() == 3);

        advance(1000);
        list.getChildAt(1).performClick();
        // Waits until the adapter's data marks the second assistant as in use.
        waitUntil(() -> ((AssistantAdapter) list.getAdapter()).getData().get(1).isUse());
        advance(1000);
        assistants.findViewById(R.id.mRelBack).performClick();
        // After going back, the main card shows the chosen assistant in both the name and the more
        // label.
        waitUntil(() -> text(main, R.id.mTvAssName).equals("小杰"));
        assertEquals("小杰", text(main, R.id.mTvMore));
    }

    @Test
    public void theMainScreenAndItsDrawerLeadToTheirScreens() throws IOException {
        MainActivity main = openMain();
        main.findViewById(R.id.mLayContactLog).performClick();
        waitForStart(ContactLogActivity.class);
        // Opening the contact log hides the unread count.
        assertEquals(View.GONE, main.findViewById(R.id.mTvReadCount).getVisibility());
        // taps and screens are parallel arrays: step i clicks taps[i] and expects screens[i] to
        // start.
        int[] taps = {R.id.mLayChannel, R.id.mLayBlack, R.id.mLayWhite, R.id.mTvMore, R.id.mRelFeedback, R.id.mRelMsg, R.id.mLlAbout};
        Class<?>[] screens = {ChannelActivity.class, WhiteOrBlackActivity.class, WhiteOrBlackActivity.class,
                MyAssistantActivity.class, HelpActivity.class, MsgActivity.class, AboutActivity.class};
        for (int i = 0; i < taps.length; i++) {
            // Each tap comes one second after the previous one.
            advance(1000);
            main.findViewById(taps[i]).performClick();
            Intent started = waitForStart(screens[i].asSubclass(Activity.class));
            if (screens[i] == WhiteOrBlackActivity.class) {
                // LOAD_FROM tells the list screen which list to show: 2 from the black list entry,
                // 1 from the white list entry.
                assertEquals(taps[i] == R.id.mLayBlack ? 2 : 1, started.getExtras().getInt("LOAD_FROM"));
            }
        }
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static SharedPreferences sp(Activity screen) {
        return screen.getSharedPreferences("aegis", Context.MODE_PRIVATE);
    }

    /**
     * Builds the number-and-block pair that getIsUserContact is asked about.
     */
    private static UserContactBean listed(String number, String block) {
        UserContactBean bean = new UserContactBean();
        bean.setContact(number);
        bean.setBlock(block);
        return bean;
    }

    /**
     * Reads the backend's current forwarding setting from the data object of its answer.
     */
    private JsonObject forwarding() throws IOException {
        return call("GET", "/api/core/core/user/getCallForwardSetting", null).getAsJsonObject("data");
    }

    /**
     * The change body is callFordType "0" plus on set to true or false.
     */
    private static JsonObject forward(boolean on) {
        JsonObject change = new JsonObject();
        change.addProperty("callFordType", "0");
        change.addProperty("on", on);
        return change;
    }

    /** Grants the permissions the screen asked for last, answers its request, and returns them. */
    private static List<String> grantRequested(Activity screen) {
        // Takes the screen's last request, grants its permissions at the application, and answers
        // with the same request code.
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        // new int[n] holds only zeros, which equals PackageManager.PERMISSION_GRANTED, so every
        // requested permission reads as granted.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[request.requestedPermissions.length]);
        return Arrays.asList(request.requestedPermissions);
    }

    /** The phone's address book, as the contacts provider answers ContactUtil's query. */
    public static class Contacts extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The columns follow whatever projection the query asks for. Each row has two values,
            // name then number, so a projection of any other length would make addRow fail.
            MatrixCursor cursor = new MatrixCursor(projection);
            // The numbers keep their spaces and dashes; the sync tests expect them stored without.
            cursor.addRow(new Object[]{"张三", "139 1111 2222"});
            cursor.addRow(new Object[]{"李四", "021-5555-7777"});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Nothing to set up; returning true reports the provider as loaded.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The write operations change nothing and report no rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
