/*
 * Checks KeepAliveService's keep-alive behaviour under Robolectric. The first start command must
 * put the service in the foreground with id -1001 and start GrayInnerService, which must leave the
 * foreground and stop itself. A later start command must leave exactly one repeating RTC_WAKEUP
 * alarm every five minutes, whose PendingIntent carries the com.wake.black action. A second test
 * requires the foreground notification's channel id to name a channel registered with the
 * NotificationManager.
 */
package com.caltavia.aegis.android.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

@RunWith(RobolectricTestRunner.class)
public class KeepAliveServiceTest {

    @Test
    public void onceStartedItStaysInTheForegroundAndWakesEveryFiveMinutes() {
        ServiceController<KeepAliveService> controller = Robolectric.buildService(KeepAliveService.class).create().startCommand(0, 1);
        assertEquals(-1001, shadowOf(controller.get()).getLastForegroundNotificationId());

        Intent inner = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(KeepAliveService.GrayInnerService.class.getName(), inner.getComponent().getClassName());
        // GrayInnerService is built from the intent the outer service queued, so it sees the same
        // extras.
        KeepAliveService.GrayInnerService gray = Robolectric.buildService(KeepAliveService.GrayInnerService.class, inner)
                .create().startCommand(0, 1).get();
        assertTrue(shadowOf(gray).isForegroundStopped());
        assertTrue(shadowOf(gray).isStoppedBySelf());

        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        // The alarm is checked after a second start command (start id 2). One alarm in total is
        // expected, so repeated starts must not stack another.
        controller.startCommand(0, 2);
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
        ScheduledAlarm wake = shadowOf(alarms).getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, wake.getType());
        // 5 * 60 * 1000 = 300000 ms between wake-ups.
        assertEquals(5 * 60 * 1000, wake.getIntervalMs());
        assertEquals("com.wake.black", shadowOf(wake.operation).getSavedIntent().getAction());
    }

    @Test
    public void itsForegroundNotificationNamesAChannelThatExists() {
        KeepAliveService service = Robolectric.buildService(KeepAliveService.class).create().startCommand(0, 1).get();
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        String channel = shadowOf(service).getLastForegroundNotification().getChannelId();
        assertNotNull(channel);
        // A channel id that names no registered channel would pass the null check but fail here.
        assertNotNull(manager.getNotificationChannel(channel));
    }
}
