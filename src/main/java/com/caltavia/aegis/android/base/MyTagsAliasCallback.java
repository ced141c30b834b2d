package com.caltavia.aegis.android.base;

import android.util.Log;

import java.util.Set;

import cn.jpush.android.api.TagAliasCallback;

/**
 * Result of the JPush alias set at login; only logged.
 */
public class MyTagsAliasCallback implements TagAliasCallback {

    @Override
    public void gotResult(int responseCode, String alias, Set<String> tags) {
        Log.d("MyTagsAliasCallback", "alias " + alias + " result " + responseCode);
    }
}
