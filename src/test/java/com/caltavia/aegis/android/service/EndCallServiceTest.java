/*
 * Exercises EndCallService's call screening. setUp registers a fake ITelephony binder as the
 * telephony service and logs in. It then writes the InfoConfig switches the service reads and
 * seeds the local database with two listed contacts and four service numbers of different types.
 * Each test builds the service and rings numbers through the shadow TelephonyManager. ring() waits
 * for the backend to record the intercept report and returns its type, while Phone's counter shows
 * how many calls were hung up. Tests flip single switches between rings, so the order of set and
 * ring calls decides each expected result.
 */
package com.caltavia.aegis.android.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.provider.CallLog;
import android.telephony.TelephonyManager;

import com.android.internal.telephony.ITelephony;
import com.caltavia.aegis.android.BackendTestCase;
import com.caltavia.aegis.android.bean.entry.ServiceTelBean;
import com.caltavia.aegis.android.bean.entry.UserContactBean;
import com.caltavia.aegis.android.greendao.DBManager;
import com.caltavia.aegis.android.ui.splash.activity.SplashActivity;
import com.drarotec.http.utils.InfoConfig;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowServiceManager;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class EndCallServiceTest extends BackendTestCase {

    private static final String PHONE = "13800138000";

    /** Stand-in for the phone's telephony service: endCall() hangs up the ringing call. */
    private static class Phone extends ITelephony.Stub {
        /**
         * Counts endCall() invocations over the whole test. Assertions on it are cumulative and
         * include every earlier hang-up in the same test.
         */
        int hungUp;

        @Override
        public boolean endCall() {
            hungUp++;
            return true;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    private final Phone phone = new Phone();
    private Context app;
    private TelephonyManager telephony;

    @Before
    public void setUp() throws IOException {
        app = RuntimeEnvironment.getApplication();
        // Registered before any service is built, so the service's telephony binder resolves to
        // this object and its hang-ups are counted.
        ShadowServiceManager.addBinderService(Context.TELEPHONY_SERVICE, ITelephony.class, phone);
        logIn(PHONE);
        set("IS_OPEN_TRANSFER", "1", "mode", "0", "IS_OPEN_TWO_CALL", "0", "flagOperate", "1", "flagPublic", "2",
                "flagGov", "1", "flagLife", "1", "flagCustomer", "1", "flag400and800", "1", "flag170and171", "2",
                "flag95and96", "2", "13922223333", "");
        // The database is a singleton and is emptied before seeding, so contacts or service
        // numbers left by another test can't change the outcome.
        DBManager db = DBManager.getInstance(app);
        db.deleteAllContact();
        db.deleteServiceTel();
        // Two listed contacts with block values "1" and "2". In the tests, 13700001111 is reported
        // as 8 and passes, while 02155556666 is reported as 1 and hung up.
        db.insertTel(contact("13700001111", "1"));
        db.insertTel(contact("02155556666", "2"));
        // Service numbers of types 0, 1, 4 and 7. With the default switches, 10086 is reported as
        // 8, 110 as 9, and 12000 as 3 with a hang-up.
        db.insertServiceTelList(Arrays.asList(new ServiceTelBean().setTel("10086").setType("0"),
                new ServiceTelBean().setTel("110").setType("1"), new ServiceTelBean().setTel("95588").setType("4"),
                new ServiceTelBean().setTel("12000").setType("7")));
    }

    private static void set(String... keyValues) {
        // Reads the arguments as key/value pairs; an odd count would index past the end at the
        // last key.
        for (int i = 0; i < keyValues.length; i += 2) {
            InfoConfig.getInstance().set(keyValues[i], keyValues[i + 1]);
        }
    }

    private static UserContactBean contact(String number, String block) {
        UserContactBean bean = new UserContactBean();
        bean.setContact(number);
        bean.setBlock(block);
        return bean;
    }

    /** Creates the service as the system does after the app starts it. */
    private void startService(Intent intent) {
        // Only create() runs, with no start command. The TelephonyManager is then taken through
        // the service, so call() drives the same shadow the service sees.
        EndCallService service = Robolectric.buildService(EndCallService.class, intent).create().get();
        telephony = (TelephonyManager) service.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /** The phone rings with that number, then goes idle. */
    private void call(String number) {
        // Ringing followed by idle makes one complete call; only the ringing state carries the
        // number.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING, number);
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
    }

    /** A call from that number, and the type the app reported for it. */
    private String ring(String number) {
        // The report count is read before the call, so the new report sits at that old size. For
        // example, with two earlier reports the answer is at index 2.
        int reported = backend.intercepts(PHONE).size();
        call(number);
        waitUntil(() -> backend.intercepts(PHONE).size() > reported);
        JsonObject report = backend.intercepts(PHONE).get(reported);
        // Each report must name the calling number.
        assertEquals(number, report.get("caller").getAsString());
        return report.get("type").getAsString();
    }

    @Test
    public void launchStartsScreeningThatHangsUpABlacklistedCallAndClearsItsLogRow() {
        // Opening the splash screen must queue EndCallService, and the service is then created
        // from that very intent.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(EndCallService.class.getName(), started.getComponent().getClassName());
        startService(started);

        assertEquals("1", ring("02155556666"));
        assertEquals(1, phone.hungUp);
        // A call-log change is announced after the hang-up. The service must respond by deleting
        // that number's call-log row, which is checked as the latest delete statement with a
        // number=? selection.
        app.getContentResolver().notifyChange(CallLog.Calls.CONTENT_URI, null);
        advance(10);
        List<ShadowContentResolver.DeleteStatement> deleted = shadowOf(app.getContentResolver()).getDeleteStatements();
        ShadowContentResolver.DeleteStatement row = deleted.get(deleted.size() - 1);
        assertEquals("content://call_log/calls", row.getUri().toString());
        assertEquals("number=?", row.getWhere());
        assertEquals(Arrays.asList("02155556666"), Arrays.asList(row.getSelectionArgs()));
    }

    @Test
    public void listedNumbersDecideFirstHiddenNumbersGoUnreportedAndTransferOffScreensNothing() {
        startService(new Intent(app, EndCallService.class));
        set("mode", "1");
        // With mode "1", the listed 13700001111 is still reported as 8.
        assertEquals("8", ring("13700001111"));
        set("IS_OPEN_TRANSFER", "0");
        // IS_OPEN_TRANSFER is now "0", so the blacklisted number rings with nothing hung up.
        // call() is used because no report is awaited.
        call("02155556666");
        assertEquals(0, phone.hungUp);
        set("IS_OPEN_TRANSFER", "1");
        // With transfer back on, a call with no number is hung up but sends no report, so ring()
        // would wait forever here.
        call("");
        assertEquals(1, phone.hungUp);
        // The same listed contact still gets 8 afterwards, so screening carries on normally after
        // the unnumbered call.
        assertEquals("8", ring("13700001111"));
    }

    @Test
    public void silentModeHangsUpStrangersUnlessTheyCallAgainWithinTwoHours() {
        startService(new Intent(app, EndCallService.class));
        set("mode", "1");
        // In mode "1" with IS_OPEN_TWO_CALL "0", a stranger is reported as 3 each time, so calling
        // again changes nothing.
        assertEquals("3", ring("13911112222"));
        assertEquals("3", ring("13911112222"));
        set("IS_OPEN_TWO_CALL", "1");
        // With the switch on, the first call from 13922223333 is hung up as 3 and the repeat
        // passes as 9.
        assertEquals("3", ring("13922223333"));
        assertEquals("9", ring("13922223333"));
        // Three hang-ups so far: both 13911112222 calls and the first 13922223333 call.
        assertEquals(3, phone.hungUp);
        set("13922223333", String.valueOf(System.currentTimeMillis() / 1000 - 7201));
        assertEquals("3", ring("13922223333"));
        set("mode", "0");
        // Back in mode "0", an unknown number passes as 9. The count stays at 4 because the only
        // new hang-up was the backdated call.
        assertEquals("9", ring("13933334444"));
        assertEquals(4, phone.hungUp);
    }

    @Test
    public void serviceNumbersPassByTheirCategoryAndPrefixesByTheirSwitch() {
        startService(new Intent(app, EndCallService.class));
        // Default switches: 10086 (type 0) passes as 8, 110 (type 1) passes as 9, and 12000 (type
        // 7) is hung up as 3.
        assertEquals("8", ring("10086"));
        assertEquals("9", ring("110"));
        assertEquals("3", ring("12000"));
        assertEquals(1, phone.hungUp);
        // Prefix rules: a 400 number with flag400and800 "1" is hung up, while a 170 number with
        // flag170and171 "2" passes.
        assertEquals("3", ring("4001234567"));
        assertEquals("9", ring("17012345678"));
        set("flagCustomer", "2", "flag95and96", "1");
        // After flagCustomer becomes "2" and flag95and96 becomes "1", 95588 (type 4) is hung up.
        assertEquals("3", ring("95588"));
        set("mode", "1", "flag400and800", "2");
        // In mode "1" with flag400and800 "2", the 400 number passes, yet 110 is now hung up. That
        // brings the total to 4: 12000, 4001234567, 95588 and 110.
        assertEquals("9", ring("4001234567"));
        assertEquals("3", ring("110"));
        assertEquals(4, phone.hungUp);
    }
}
