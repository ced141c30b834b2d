package com.caltavia.aegis.android.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.Toast;

/**
 * Toasts from any thread. init(Context) must be called once with the application context.
 */
public class ToastUtils {
    private static Context context;

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static void showShortSafe(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLongSafe(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(CharSequence text, int duration) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, text, duration).show());
    }

    /**
     * Shows a short toast whose whole content is the given layout.
     */
    public static void setCustomView(Context ctx, int layoutRes) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Toast toast = new Toast(ctx);
            toast.setView(LayoutInflater.from(ctx).inflate(layoutRes, null));
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        });
    }
}
