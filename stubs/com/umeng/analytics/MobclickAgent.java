package com.umeng.analytics;

/*
 * Stand-in for Umeng analytics' MobclickAgent (com.umeng.analytics): no analytics service here,
 * so events are not sent anywhere.
 */

import android.content.Context;

public class MobclickAgent {

    public static void onEvent(Context context, String eventId) {
    }

    /**
     * The library saves its pending data here before the app kills its own process.
     */
    public static void onKillProcess(Context context) {
    }
}
