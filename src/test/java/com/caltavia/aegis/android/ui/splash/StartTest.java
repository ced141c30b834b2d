/*
 * Walks the launch path through SplashActivity: the first-run agreement dialog, the permission
 * request, the token check and the choice of the next screen (login, guide or main). launchAgreed
 * stores the agreement as accepted in the "aegis" preferences and grants the given permissions, so
 * tests past the agreement start there; MaintainTest and UpdateTest reuse it with PERMISSIONS.
 * Tests that leave a splash alive destroy it so that its repeated checks do not run on into the
 * next test.
 */
package com.caltavia.aegis.android.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.caltavia.aegis.android.BackendTestCase;
import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.ui.login.activity.LoginActivity;
import com.caltavia.aegis.android.ui.main.MainActivity;
import com.caltavia.aegis.android.ui.main.activity.AgreementActivity;
import com.caltavia.aegis.android.ui.splash.activity.GuideActivity;
import com.caltavia.aegis.android.ui.splash.activity.SplashActivity;
import com.caltavia.aegis.android.widget.dialog.CommonDialog;
import com.drarotec.http.utils.InfoConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class StartTest extends BackendTestCase {

    /**
     * Six permissions. The denial test answers with six results, one for each entry.
     */
    static final String[] PERMISSIONS = {Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG,
            Manifest.permission.WRITE_CALL_LOG};

    /** Starts the launcher screen of an install whose user has agreed before (permissions as given). */
    static ActivityController<SplashActivity> launchAgreed(String... granted) {
        // Called with no arguments, it grants nothing, so the splash has to request permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(granted);
        // commit writes synchronously, so the flag is in place before setup() runs the activity.
        RuntimeEnvironment.getApplication().getSharedPreferences("aegis", Context.MODE_PRIVATE).edit()
                .putBoolean("isShowAgree", true).commit();
        return Robolectric.buildActivity(SplashActivity.class).setup();
    }

    @Test
    public void freshInstallShowsTheAgreementThenReachesLoginWithoutAToken() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        // Without the isShowAgree flag, the agreement dialog comes first. Accepting it with no
        // token stored leads to login.
        Robolectric.buildActivity(SplashActivity.class).setup();

        CommonDialog agreement = (CommonDialog) ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        agreement.getTvSure().performClick();

        waitForStart(LoginActivity.class);
    }

    @Test
    public void refusingTheAgreementLeavesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        ((CommonDialog) ShadowDialog.getLatestDialog()).getTvCancle().performClick();

        // Declining the agreement leaves the app.
        assertLeft(splash);
    }

    @Test
    public void closingTheAppOnTheAgreementAsksAgainAtTheNextStart() {
        ActivityController<SplashActivity> first = Robolectric.buildActivity(SplashActivity.class).setup();
        CommonDialog asked = (CommonDialog) ShadowDialog.getLatestDialog();
        first.pause().stop().destroy(); // closed with neither agree nor decline

        ActivityController<SplashActivity> again = Robolectric.buildActivity(SplashActivity.class).setup();

        // Nothing was stored because neither button was pressed, so the second start shows a new
        // dialog instance.
        assertNotSame(asked, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        again.pause().stop().destroy();
    }

    @Test
    public void theAgreementLinkOpensTheBundledPage() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        TextView text = ((CommonDialog) ShadowDialog.getLatestDialog()).getTvContent2();
        ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class)[0].onClick(text);

        AgreementActivity page = Robolectric.buildActivity(AgreementActivity.class,
                waitForStart(AgreementActivity.class)).setup().get();

        String url = shadowOf((WebView) page.findViewById(R.id.mWebView)).getLastLoadedUrl();
        assertEquals("file:///android_asset/意电助理用户服务协议.html", url);
        // The asset prefix is stripped from the loaded URL to open the same file and check that it
        // holds the agreement's title.
        try (InputStream in = page.getAssets().open(url.substring("file:///android_asset/".length()))) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("意电助理用户服务协议"));
        }
    }

    @Test
    public void deniedPermissionsStillLeadToLogin() {
        ActivityController<SplashActivity> started = launchAgreed();
        SplashActivity splash = started.get();
        // The permission request arrives asynchronously, so the test waits for it before
        // answering.
        waitUntil(() -> shadowOf(splash).getLastRequestedPermission() != null);
        PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        nextStarted(); // the system's permission screen

        // One denial for each of the six requested permissions. Even with all of them denied, the
        // splash goes on to login.
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED,
                        PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED,
                        PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});

        waitForStart(LoginActivity.class);
        started.pause().stop().destroy(); // as the system does after finish(); its checks would go on
    }

    @Test
    public void anAcceptedTokenGoesToTheGuideUntilItIsDoneThenToMain() throws Exception {
        logIn("13800000001");
        launchAgreed(PERMISSIONS);
        // The token is accepted but the "guide" flag is unset, so the splash goes to the guide.
        waitForStart(GuideActivity.class);

        RuntimeEnvironment.getApplication().getSharedPreferences("aegis", Context.MODE_PRIVATE).edit()
                .putBoolean("guide", true).commit();
        // The second launch grants nothing new. With "guide" now true, the same token leads to
        // MainActivity.
        launchAgreed();
        waitForStart(MainActivity.class);
    }

    @Test
    public void aRefusedTokenGoesBackToLogin() {
        // The backend rejects this token, so the splash returns to login with the re-login toast.
        InfoConfig.getInstance().set("U_TOKEN", "expired");
        launchAgreed(PERMISSIONS);

        waitForStart(LoginActivity.class);
        assertEquals("请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backTwiceLeavesTheApp() {
        ActivityController<SplashActivity> splash = launchAgreed(PERMISSIONS);
        assertBackTwiceLeaves(splash.get(), "再按一次退出程序");
        splash.pause().stop().destroy(); // as the system does after finish(); its checks would go on
    }
}
