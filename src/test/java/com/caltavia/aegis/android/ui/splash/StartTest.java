package com.caltavia.aegis.android.ui.splash;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.caltavia.aegis.android.BackendTestCase;
import com.caltavia.aegis.android.ui.login.activity.LoginActivity;
import com.caltavia.aegis.android.ui.splash.activity.SplashActivity;
import com.caltavia.aegis.android.widget.dialog.CommonDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class StartTest extends BackendTestCase {

    @Test
    public void freshInstallShowsTheAgreementThenReachesLoginWithoutAToken() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG,
                Manifest.permission.WRITE_CALL_LOG);
        Robolectric.buildActivity(SplashActivity.class).setup();

        CommonDialog agreement = (CommonDialog) ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        agreement.getTvSure().performClick();

        waitForStart(LoginActivity.class);
    }
}
