package com.drarotec.http.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Persistent string settings (token, switches, flags), kept apart from the screens' preferences.
 * get returns "" for a key that was never set.
 */
public class InfoConfig {

    private static InfoConfig instance;
    private final SharedPreferences prefs;

    private InfoConfig(Context context) {
        prefs = context.getSharedPreferences("info_config", Context.MODE_PRIVATE);
    }

    /** Called once from the Application. */
    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new InfoConfig(context.getApplicationContext());
        }
    }

    public static InfoConfig getInstance() {
        return instance;
    }

    public static InfoConfig getAppConfig(Context context) {
        init(context);
        return instance;
    }

    public String get(String key) {
        return prefs.getString(key, "");
    }

    public void set(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }
}
