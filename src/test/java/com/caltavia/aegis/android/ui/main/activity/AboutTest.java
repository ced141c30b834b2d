/*
 * Tests the About screen's update check against a backend seeded with release 1.1.0 while the app
 * reports 1.0.0. It covers the version labels, the update dialog and when it can be skipped, what
 * happens when the downloaded package is not signed like the app, the "already current" case, and
 * the detour to the install-sources settings when the app may not install packages. dataFile
 * builds the seed each test runs against, and the @Before step logs in and grants storage access
 * before any screen is built.
 */
package com.caltavia.aegis.android.ui.main.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.caltavia.aegis.android.BackendTestCase;
import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.ui.main.MainActivity;
import com.caltavia.aegis.android.util.CommonUtils;
import com.caltavia.aegis.android.widget.dialog.UpdateNewDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class AboutTest extends BackendTestCase {

    /** What the backend serves as the 1.1.0 package: not signed like the installed app. */
    private static final byte[] APK = "unsigned package".getBytes(StandardCharsets.UTF_8);

    /** The seed with release 1.1.0 (at least 1.0.0 needed) and its package file. */
    @Override
    protected Path dataFile() {
        // The IOException becomes an AssertionError so this override needs no throws clause, and a
        // broken seed fails the test at once.
        try {
            // The stub seed must be a JSON object with a "release" object; only that object's
            // fields are overridden and everything else is kept.
            JsonObject seed = new JsonParser().parse(Files.readString(Paths.get("stubs/backend/seed.json"))).getAsJsonObject();
            JsonObject release = seed.getAsJsonObject("release");
            release.addProperty("version", "1.1.0");
            release.addProperty("content", "修复来电转接");
            release.addProperty("path", "/files/release/aegis-1.1.0.apk");
            // The package bytes go to a fresh temp file whose path is stored under "file", so
            // later byte comparisons use exactly these bytes.
            release.addProperty("file", Files.write(Files.createTempFile("aegis", ".apk"), APK).toString());
            // The edited seed is written to a new temp file, so the stub under stubs/backend is
            // never changed.
            return Files.writeString(Files.createTempFile("seed", ".json"), seed.toString());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Before
    public void logInAndGrantStorage() throws IOException {
        logIn("13800138000");
        // Both storage permissions are granted on the application's shadow before each test's
        // activity exists.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void anOptionalUpdateIsDownloadedAndItsPackageRefusedUnlessSignedLikeTheApp() throws IOException {
        // With install requests allowed, the flow gets past the permission gate and reaches the
        // package check. The last test covers the opposite case.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.mLlAbout).performClick();
        // Tapping the About entry starts the screen, and it is built from the intent that
        // waitForStart captured, not from a fresh one.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, waitForStart(AboutActivity.class)).setup().get();
        assertEquals("VERSION 1.0.0", text(about, R.id.mTvVersion));
        // The newest-version row only turns visible once the check result arrives, so the test
        // polls for it.
        waitUntil(() -> about.findViewById(R.id.mLlMaxVersion).getVisibility() == View.VISIBLE);
        assertEquals("V1.1.0", text(about, R.id.mTvMaxVersion));
        // Opening the screen alone fills in the version row but does not pop the update dialog.
        assertFalse(ShadowDialog.getLatestDialog() instanceof UpdateNewDialog);

        UpdateNewDialog update = check(about);
        assertEquals("修复来电转接", text(update, R.id.dialog_content));
        // Installed 1.0.0 meets the 1.0.0 minimum, so the dialog offers the skip option. Compare
        // the 0.9.0 case below, where it is GONE.
        assertEquals(View.VISIBLE, update.getTvNoUpdate().getVisibility());
        update.findViewById(R.id.dialog_update).performClick();

        waitUntil(() -> "安装包校验失败，请重新下载".equals(ShadowToast.getTextOfLatestToast()));
        // The file is downloaded and kept with the served bytes even though installing it is
        // refused.
        assertArrayEquals(APK, Files.readAllBytes(CommonUtils.getApkFile().toPath()));
        // No installer activity is started and the About screen stays open after the refusal.
        assertNull(nextStarted());
        assertFalse(about.isFinishing());
    }

    @Test
    public void belowTheMinimumVersionTheUpdateCannotBeSkipped() {
        // 0.9.0 is below the seed's 1.0.0 minimum, which makes the update mandatory.
        installedVersion("0.9.0");
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        UpdateNewDialog update = check(about);
        assertEquals(View.GONE, update.getTvNoUpdate().getVisibility());
    }

    @Test
    public void theLatestVersionIsSaidToBeCurrent() {
        // Equal to the served release, so the check finds nothing newer.
        installedVersion("1.1.0");
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.findViewById(R.id.mRelCheck).performClick();
        waitUntil(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, about.findViewById(R.id.mLlMaxVersion).getVisibility());
        assertFalse(ShadowDialog.getLatestDialog() instanceof UpdateNewDialog);
    }

    @Test
    public void withoutTheInstallPermissionTheSettingsAreOpenedFirst() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(false);
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        check(about).findViewById(R.id.dialog_update).performClick();
        waitUntil(() -> "请去设置中开启安装权限".equals(ShadowToast.getTextOfLatestToast()));
        // Without the permission, the screen opens the unknown-sources settings for its own
        // package and waits for a result.
        Intent settings = shadowOf(about).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        assertEquals("package:" + about.getPackageName(), settings.getDataString());

        // Cancelling that screen without granting the permission produces the "no permission"
        // toast.
        shadowOf(about).receiveResult(settings, Activity.RESULT_CANCELED, null);
        advance(10);
        assertEquals("没有权限无法安装！请手动打开", ShadowToast.getTextOfLatestToast());
    }

    /** Taps "check for updates" past the double-tap guard and returns the update dialog it shows. */
    private static UpdateNewDialog check(AboutActivity about) {
        advance(500);
        about.findViewById(R.id.mRelCheck).performClick();
        // Both conditions are checked because the latest dialog might be an earlier one or not yet
        // showing.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof UpdateNewDialog && ShadowDialog.getLatestDialog().isShowing());
        return (UpdateNewDialog) ShadowDialog.getLatestDialog();
    }

    private static void installedVersion(String version) {
        // The version name is changed on the package info before the activity is built, so the
        // screen and its check read this value.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = version;
    }

    /**
     * There are two overloads because Activity and Dialog share no supertype that declares
     * findViewById.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
