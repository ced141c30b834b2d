/*
 * Handles broadcasts from the JPush SDK: it logs each action with its extras, saves the
 * registration id in InfoConfig, and turns each custom message into a system notification. For a
 * custom message, onReceive hands the bundle to processCustomMessage. That method parses the JSON
 * payload and builds a PendingIntent that opens MainActivity with the detail id. It then posts the
 * notification through sendNotification on API 26 and above, or through initNotification below
 * that. Notification-received, opened, rich-push and connection-change actions are only logged.
 */
package com.caltavia.aegis.android.reciver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.drarotec.http.utils.InfoConfig;
import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.util.MyConst;
import com.caltavia.aegis.android.ui.main.MainActivity;

import java.util.Iterator;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class JpushReceiver extends BroadcastReceiver {
    private static final String TAG = "JpushReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // printBundle runs before the action is checked, so it runs for every broadcast and reads
        // each extra with the getter that matches that key.
        Log.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
            // The id is stored under the "registrationId" key, and a later broadcast of this
            // action overwrites it.
            InfoConfig.getInstance().set("registrationId", regId);
            Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            Log.d(TAG, "EXTRA_REGISTRATION_ID: " + JPushInterface.getRegistrationID(context));
            String message = bundle.getString(JPushInterface.EXTRA_MESSAGE);
            Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + message);
            processCustomMessage(context, bundle);
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
            // getInt returns 0 when the extra is absent.
            int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
            Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 用户点击打开了通知");

        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));

        } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
            // This value is read from the intent rather than the bundle, and it defaults to false
            // when the extra is missing.
            boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
            Log.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
        } else {
            Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }

    /**
     * 自定义消息处理
     *
     * @param context 上下文
     * @param bundle
     */
    private void processCustomMessage(Context context, Bundle bundle) {
        // A custom-message broadcast without extras is ignored.
        if (null == bundle) {
            return;
        }
        String message = bundle.getString(JPushInterface.EXTRA_MESSAGE);
        // An empty or missing message posts nothing.
        if (!TextUtils.isEmpty(message)) {
            Log.d(TAG,"message: "+message);
            try {
                // The message must be a JSON object whose "notification" and "param" fields each
                // hold JSON, either as a nested object or as a string, since getString returns the
                // text and it is parsed again. For example, a notification of
                // {"title":"A","content":"B"} and a param of {"detailId":"7"} yield title A,
                // content B and sid 7. If either field is missing, getString throws and control
                // goes to the catch.
                JSONObject msg = new JSONObject(message);
                JSONObject notification = new JSONObject(msg.getString("notification"));
                JSONObject param = new JSONObject(msg.getString("param"));
                // optString gives an empty string for a missing key, so a payload without title,
                // content or detailId still posts a notification, with empty values.
                String title = notification.optString("title");
                String content = notification.optString("content");
                String id = param.optString("detailId");
                Log.d(TAG,"title: "+title);
                Log.d(TAG,"content: "+content);
                Log.d(TAG,"detailId: "+id);
                Intent intent = new Intent(context, MainActivity.class);
                // MainActivity receives "isNotify" set to true and the detail id under "sid".
                intent.putExtra("isNotify", true);
                intent.putExtra("sid",id);
                // PendingIntents that differ only in their extras are told apart by this code, and
                // FLAG_UPDATE_CURRENT replaces the extras of one whose code matches, so the code is
                // drawn from the whole int range.
                int index = (int) (Math.random() * Integer.MAX_VALUE);
                PendingIntent pendingIntent=PendingIntent.getActivity(context, index, intent,PendingIntent.FLAG_UPDATE_CURRENT );
                // Notification channels exist only from API 26, so the builder that takes a
                // channel id is used only on those versions.
                if (Build.VERSION.SDK_INT >= 26){//8.0
                    sendNotification(context,pendingIntent,title,content);
                }else {
                    initNotification(context,pendingIntent,title,content);
                }
            } catch (JSONException e) {
                // Malformed JSON is only printed, and no notification is posted.
                e.printStackTrace();
            }
        }

    }

    /**
     * 8.0以下显示通知
     * @param context 上下文
     * @param title
     * @param content
     * */
    private void initNotification(Context context, PendingIntent pendingIntent, String title, String content) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Below API 26 the Builder constructor without a channel id is used.
        Notification.Builder builder = new Notification.Builder(context);
        // Tapping the notification fires the PendingIntent from processCustomMessage, and
        // auto-cancel removes the notification once it is tapped. Only vibration is taken from the
        // defaults. The same logo is decoded as the large icon on every call.
        builder.setContentTitle(title)
                .setContentText(content)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.mipmap.icon_logo_white)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_logo_white))
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .setAutoCancel(true);
        // A repeated id replaces the notification already shown, so the id is drawn from the
        // whole int range.
        int index = (int) (Math.random() * Integer.MAX_VALUE);
        manager.notify(index, builder.build());
    }

    /**
     * 8.0以上
     * @param context
     * @param pendingIntent
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void sendNotification(Context context, PendingIntent pendingIntent, String title, String content) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is posted under channel id "system", created here if it does not exist.
        manager.createNotificationChannel(new NotificationChannel(MyConst.CHANNEL_ID,
                context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        Notification.Builder builder = new Notification.Builder(context,"system");
        // Unlike the path below API 26, no large icon is set here, and the timestamp is shown
        // explicitly.
        builder.setContentTitle(title)
                .setContentText(content)
                .setWhen(System.currentTimeMillis())
                .setShowWhen(true)
                .setSmallIcon(R.mipmap.icon_logo_white)
                .setContentIntent(pendingIntent)
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .setAutoCancel(true);
        // As in initNotification, a random id keeps earlier notifications from being replaced.
        int index = (int) (Math.random() * Integer.MAX_VALUE);
        manager.notify(index, builder.build());
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Builds one "\nkey:..., value:..." line per extra and returns the text concatenated; a
        // bundle with no keys gives an empty string.
        StringBuilder sb = new StringBuilder();
        Set<String> keys = bundle.keySet();
        for (String key : keys) {
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals(JPushInterface.EXTRA_EXTRA)) {
                // An empty EXTRA_EXTRA string is logged and left out of the result.
                if (bundle.getString(JPushInterface.EXTRA_EXTRA).isEmpty()) {
                    Log.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    // Each top-level field of the extra JSON becomes its own line; for example,
                    // {"a":1,"b":"x"} gives "[a - 1]" and "[b - x]". Invalid JSON is logged and
                    // skipped.
                    JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "Get message extra JSON error!");
                }

            } else {
                // Every other key is read as a string; Bundle.getString returns null for a value
                // of another type, so such keys print "null".
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

}
