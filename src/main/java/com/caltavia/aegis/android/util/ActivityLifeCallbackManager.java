package com.caltavia.aegis.android.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the live activities. The Application registers getInstance() with
 * registerActivityLifecycleCallbacks.
 */
public class ActivityLifeCallbackManager implements Application.ActivityLifecycleCallbacks {
    private static final ActivityLifeCallbackManager INSTANCE = new ActivityLifeCallbackManager();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityLifeCallbackManager getInstance() {
        return INSTANCE;
    }

    /**
     * Finishes every live activity, then kills this process. The process is killed rather than
     * ended with System.exit(code), so a host that shares the JVM is not shut down.
     */
    public void exitApp(int code) {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }
}
