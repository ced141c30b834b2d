/*
 * One test method does the work. It starts a server, sets the system property that BuildFactory
 * reads, builds the manifest's launcher activity and drains the main looper. It then prints the
 * visible text of that activity and of every dialog still showing. The server is stopped in
 * finally, so a failed launch still shuts it down.
 */
package com.caltavia.aegis.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/**
 * The start command's host part: runs the backend stand-in on this machine, points the app at it,
 * starts the launcher activity of the manifest the way Robolectric hosts an app, and prints what
 * the first screen shows. Run it with {@code mvn -B test -Dtest=AppLauncher}.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        // The backend.port system property sets the port; without it, 0 is passed.
        BackendServer backend = BackendServer.start(Integer.getInteger("backend.port", 0), null);
        // Set before the activity is built, so services created during launch take this server's
        // scheme, host and port.
        System.setProperty("aegis.backend", backend.baseUrl());
        try {
            Context context = RuntimeEnvironment.getApplication();
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Class<? extends Activity> launcher =
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            // Runs what setup posted to the main looper, so the printout comes after those tasks.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("== " + activity.getClass().getSimpleName() + " (backend " + backend.baseUrl() + ")");
            print(activity.getWindow().getDecorView());
            // ShadowDialog lists every dialog shown so far; the isShowing check skips those
            // already dismissed.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) {
                    System.out.println("== dialog");
                    print(dialog.getWindow().getDecorView());
                }
            }
        } finally {
            backend.stop();
        }
    }

    private static void print(View view) {
        // A view that is not VISIBLE is skipped together with its whole subtree, so children of a
        // hidden group never print.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty text views print nothing. Text comes out depth-first, in child order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
