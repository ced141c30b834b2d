/*
 * Covers the maintenance screen. With the backend answering 502, launching the splash leads to
 * MaintainActivity, which keeps polling and starts nothing. Once the backend answers again, it
 * restarts the splash in a new, cleared task and finishes. Both tests destroy their activities so
 * that polling stops with the test.
 */
package com.caltavia.aegis.android.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.caltavia.aegis.android.BackendTestCase;
import com.caltavia.aegis.android.ui.splash.activity.MaintainActivity;
import com.caltavia.aegis.android.ui.splash.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MaintainTest extends BackendTestCase {

    @Test
    public void a502OpensMaintenanceOnceUntilTheBackendAnswersAgain() {
        backend.setMaintenance(true);
        ActivityController<SplashActivity> splash = StartTest.launchAgreed(StartTest.PERMISSIONS);
        ActivityController<MaintainActivity> maintain = Robolectric.buildActivity(MaintainActivity.class,
                waitForStart(MaintainActivity.class)).setup();
        // The splash is paused and stopped as it would be when covered by the maintenance screen.
        splash.pause().stop();

        long polled = System.currentTimeMillis() + 3500; // its first two polls, both answered 502
        waitUntil(() -> System.currentTimeMillis() > polled);
        // During the 502 polls neither a second maintenance screen nor a splash is started.
        assertNull(nextStarted());

        backend.setMaintenance(false);
        Intent again = waitForStart(SplashActivity.class);
        // The restart carries exactly these two flags and no others.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, again.getFlags());
        assertTrue(maintain.get().isFinishing());
        splash.destroy(); // as the clear-task start does; their polls would go on
        maintain.pause().stop().destroy();
    }

    @Test
    public void backTwiceLeavesTheApp() {
        ActivityController<MaintainActivity> maintain = Robolectric.buildActivity(MaintainActivity.class).setup();
        assertBackTwiceLeaves(maintain.get(), "再按一次退出程序");
        maintain.pause().stop().destroy(); // as the system does after finish(); its polls would go on
    }
}
