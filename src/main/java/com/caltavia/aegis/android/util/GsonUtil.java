/*
 * Serializes any object to JSON text through one shared Gson instance.
 */
package com.caltavia.aegis.android.util;

import com.google.gson.Gson;

public class GsonUtil {
    private static final Gson GSON = new Gson();

    public static String toJsonString(Object object) {
        return GSON.toJson(object);
    }
}
