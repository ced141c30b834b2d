/*
 * Keeps the app's process running as a started foreground service and sets a repeating wake-up
 * broadcast. Each start makes the service foreground under the id GRAY_SERVICE_ID. On API 18 and
 * above it first starts GrayInnerService, which posts a notification under that same id, removes
 * it, cancels the id and stops itself. startService delivers the inner onStartCommand on the main
 * thread after the outer call returns, so the inner cancel follows the outer startForeground. Each
 * start also re-arms an inexact RTC_WAKEUP alarm, and START_STICKY asks the system to recreate the
 * service after the process is killed.
 */
package com.caltavia.aegis.android.service;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.util.MyConst;

public class KeepAliveService extends Service {
    private static final String TAG = "KeepAliveService";
    /**
     * 定时唤醒时间间隔
     */
    private static final int ALARM_INTERVAL = 5 * 60 * 1000;

    /**
     * 灰色保活服务id
     */
    private static final int GRAY_SERVICE_ID = -1001;
    /**
     * Request code of the wake PendingIntent; together with the fixed action, every start maps to
     * the same PendingIntent.
     */
    private static final int WAKE_REQUEST_CODE = 6666;

    /**
     * Exists only to run onStartCommand once; it shares GRAY_SERVICE_ID with the outer service, so
     * cancelling that id here affects whatever notification is posted under it.
     */
    public static class GrayInnerService extends Service {

        @Override
        public void onCreate() {
            Log.i(TAG, "GrayInnerService -> onCreate");
            super.onCreate();
        }

        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            Log.i(TAG, "GrayInnerService -> onStartCommand");
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // startForeground followed at once by stopForeground(true) removes this service's own
            // notification, and manager.cancel then removes any notification still posted under
            // the shared id.
            startForeground(GRAY_SERVICE_ID, foregroundNotification(this));
            stopForeground(true);
            manager.cancel(GRAY_SERVICE_ID);
            // Stops itself in the same call, so the helper ends as soon as its one command is
            // handled.
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }

        @Override
        public IBinder onBind(Intent intent) {
            throw new UnsupportedOperationException("Not yet implemented");
        }

        @Override
        public void onDestroy() {
            Log.i(TAG, "GrayInnerService -> onDestroy");
            super.onDestroy();
        }
    }

    @Override
    public void onCreate() {
        Log.i(TAG, "KeepAliveService->onCreate");
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i(TAG, "KeepAliveService->onStartCommand");
        // Below API 18 an empty Notification is passed directly and no helper service is started.
        if (android.os.Build.VERSION.SDK_INT < 18) {
            startForeground(GRAY_SERVICE_ID, new Notification());
        } else {
            // Requested before startForeground, but its onStartCommand only runs after this method
            // has returned, on the same main thread.
            startService(new Intent(this, GrayInnerService.class));
            startForeground(GRAY_SERVICE_ID, foregroundNotification(this));
        }
        AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        Intent i = new Intent();
        i.setAction("com.wake.black");
        // FLAG_UPDATE_CURRENT with the fixed request code and action makes repeated starts reuse
        // one PendingIntent, so AlarmManager replaces the earlier alarm for it instead of adding
        // another.
        PendingIntent pi = PendingIntent.getBroadcast(this, WAKE_REQUEST_CODE, i, PendingIntent.FLAG_UPDATE_CURRENT);
        // First trigger is the current wall-clock time, then roughly every ALARM_INTERVAL; the
        // system may batch inexact alarms, and RTC_WAKEUP wakes the device for them.
        am.setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), ALARM_INTERVAL, pi);
        // After a kill the system recreates the service and calls onStartCommand again, possibly
        // with a null intent, which this method never reads.
        return START_STICKY;
    }

    /**
     * From API 26 a foreground notification must name an existing channel, or startForeground
     * fails; it uses JpushReceiver's channel and icon, the channel created here if it does not exist.
     */
    private static Notification foregroundNotification(Service service) {
        if (Build.VERSION.SDK_INT < 26) {
            return new Notification();
        }
        NotificationManager manager = (NotificationManager) service.getSystemService(NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel(MyConst.CHANNEL_ID,
                service.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        return new Notification.Builder(service, MyConst.CHANNEL_ID).setSmallIcon(R.mipmap.icon_logo_white).build();
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onDestroy() {
        Log.i(TAG, "KeepAliveService->onDestroy");
        super.onDestroy();
    }
}
