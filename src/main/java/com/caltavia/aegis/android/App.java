/*
 * On process start, the HTTP config, common utils and toast helper are set up first. Then one
 * lifecycle-callback manager singleton is registered for all activities, and JPush is started.
 */
package com.caltavia.aegis.android;

import android.app.Application;

import com.caltavia.aegis.android.util.ActivityLifeCallbackManager;
import com.caltavia.aegis.android.util.CommonUtils;
import com.caltavia.aegis.android.util.ToastUtils;
import com.drarotec.http.utils.InfoConfig;

import cn.jpush.android.api.JPushInterface;

/**
 * Gives the static helpers that take no Context the application context.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        InfoConfig.init(this);
        CommonUtils.init(this);
        ToastUtils.init(this);
        registerActivityLifecycleCallbacks(ActivityLifeCallbackManager.getInstance());
        JPushInterface.init(this);
    }
}
