/*
 * Static endPhone(Context) entry point with a log tag.
 */
package com.caltavia.aegis.android.util;

import android.content.Context;

public class PhoneCallUtil {

    private static final String TAG = "endCall";


    public static void endPhone(Context context) {
    }
}
