/*
 * Drives the app's JPush handling end to end. It broadcasts the push service's intents to the
 * app's package and category, then follows the result through the login screen, the notification
 * manager and the activities a notification starts. A pushed registration id must reach the
 * backend when a user later logs in. A custom message carrying a detailId must post a notification
 * on a registered channel, and opening it leads through MainActivity to ContactDetailActivity with
 * that id as "sid". A message without the id posts nothing. Login, the backend and the
 * started-intent queue come from BackendTestCase.
 */
package com.caltavia.aegis.android.reciver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.caltavia.aegis.android.BackendTestCase;
import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.ui.login.activity.LoginActivity;
import com.caltavia.aegis.android.ui.main.MainActivity;
import com.caltavia.aegis.android.ui.main.activity.ContactDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cn.jpush.android.api.JPushInterface;

/** Delivers the push service's broadcasts to the app as JPush would. */
public class JpushReceiverTest extends BackendTestCase {

    private static final String PHONE = "13800138000";

    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    @Test
    public void theRegistrationIdIsStoredAndSentAtLogin() {
        // The id is pushed before LoginActivity exists, so the value sent at login can only come
        // from what the receiver kept.
        push(new Intent(JPushInterface.ACTION_REGISTRATION_ID).putExtra(JPushInterface.EXTRA_REGISTRATION_ID, "reg-42"));

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.mEdTel)).setText(PHONE);
        login.findViewById(R.id.mTvCode).performClick();
        waitUntil(() -> backend.sentCode(PHONE) != null);
        ((EditText) login.findViewById(R.id.mEdCode)).setText(backend.sentCode(PHONE));
        ((CheckBox) login.findViewById(R.id.mCheckBox)).setChecked(true);
        advance(600); // past the double-tap guard
        login.findViewById(R.id.mTvLogin).performClick();

        // The login screen finishing marks a completed login; only then is the backend's stored
        // registrationId read.
        waitUntil(login::isFinishing);
        assertEquals("reg-42", backend.setting(PHONE, "registrationId"));
    }

    @Test
    public void aCustomMessageIsNotifiedOnAChannelAndOpeningItShowsTheRecord() throws Exception {
        logIn(PHONE);
        // The detail id is taken from the backend's call record for caller 13911112222. The pushed
        // message therefore points at a record that exists, and the detail screen can later show
        // that caller's number.
        String id = find("/api/core/core/callrecord/getCallRecordList", "callerNum", "13911112222").get("detailId").getAsString();
        push(message("{\"notification\":{\"title\":\"新来电\",\"content\":\"快递来电\"},\"param\":{\"detailId\":\"" + id + "\"}}"));

        Notification n = shadowOf(notifications).getAllNotifications().get(0);
        assertNotNull(notifications.getNotificationChannel(n.getChannelId()));
        assertEquals("新来电", shadowOf(n).getContentTitle().toString());
        // Sending the content intent queues the activity it starts; the first stop must be
        // MainActivity, not the detail screen.
        n.contentIntent.send();
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        // MainActivity is built from the notification's intent, and it is expected to start
        // ContactDetailActivity itself with the pushed id as "sid".
        Robolectric.buildActivity(MainActivity.class, main).setup();
        Intent detail = waitForStart(ContactDetailActivity.class);
        assertEquals(id, detail.getStringExtra("sid"));
        // Drains every remaining started intent and fails if any opens ContactDetailActivity
        // again, so MainActivity must start the detail screen once only.
        for (Intent next; (next = nextStarted()) != null; ) {
            assertFalse(String.valueOf(next.getComponent()).contains("ContactDetailActivity"));
        }
        ContactDetailActivity screen = Robolectric.buildActivity(ContactDetailActivity.class, detail).setup().get();
        // The detail screen is done loading when its phone field shows the caller's number from
        // the backend record.
        waitUntil(() -> ((TextView) screen.findViewById(R.id.mTvTel)).getText().toString().equals("13911112222"));
    }

    @Test
    public void aNotificationOpenedWhileMainIsShownGoesOnToTheRecord() throws Exception {
        logIn(PHONE);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        while (nextStarted() != null) ;
        // The start queue was emptied just before, so any detail start found afterwards can only
        // come from this push. The empty content string must still produce a notification.
        push(message("{\"notification\":{\"title\":\"新来电\",\"content\":\"\"},\"param\":{\"detailId\":\"7\"}}"));

        // The notification's saved intent is delivered to the already running MainActivity through
        // newIntent instead of creating a second instance. This is the path taken while the main
        // screen is already showing.
        main.newIntent(shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent());

        assertEquals("7", waitForStart(ContactDetailActivity.class).getStringExtra("sid"));
    }

    @Test
    public void aMessageWithoutItsRecordPostsNothing() {
        // The payload has no param.detailId, so the receiver must post no notification for it.
        push(message("{\"notification\":{\"title\":\"新来电\",\"content\":\"快递来电\"}}"));

        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }

    private static Intent message(String json) {
        return new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).putExtra(JPushInterface.EXTRA_MESSAGE, json);
    }

    /** Broadcasts as the push service does: to the app's package, in its category. */
    private void push(Intent intent) {
        // setPackage limits delivery to the app's own receivers.
        app.sendBroadcast(intent.addCategory(app.getPackageName()).setPackage(app.getPackageName()));
        // advance(10) gives the receiver's work time to run before the caller reads notifications
        // or the backend.
        advance(10);
    }

}
