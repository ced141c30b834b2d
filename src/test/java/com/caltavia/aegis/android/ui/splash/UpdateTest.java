/*
 * Forces an update at start. The backend is seeded with a release whose version and minVersion are
 * 2.0.0 and whose file is this app's own built package, and the test follows the update dialog
 * through the download, the unknown-sources settings request and the install intent. dataFile
 * rewrites the seed and keeps the release note for the dialog check. The @Before resets the
 * storage root and install permission, which outlive a single test.
 * updateUntilInstallPermissionAsked is the shared first half, and each test then answers the
 * settings request differently.
 */
package com.caltavia.aegis.android.ui.splash;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.provider.Settings;
import android.support.v4.content.FileProvider;
import android.widget.TextView;

import com.caltavia.aegis.android.BackendTestCase;
import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.ui.splash.activity.SplashActivity;
import com.caltavia.aegis.android.widget.dialog.UpdateNewDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Map;
import java.util.Properties;

/** Forced update at start: the backend's release needs a newer app than this one (1.0.0). */
public class UpdateTest extends BackendTestCase {

    /**
     * Filled by dataFile from the seed, then compared with the text of the update dialog.
     */
    private String releaseNote;

    /** The new release's package: this app's own package as the build made it. */
    private static Path apk() throws IOException {
        Properties config = new Properties();
        // The test config properties on the classpath name the built package under
        // android_resource_apk.
        try (InputStream in = UpdateTest.class.getResourceAsStream("/com/android/tools/test_config.properties")) {
            config.load(in);
        }
        return Paths.get(config.getProperty("android_resource_apk"));
    }

    @Override
    protected Path dataFile() {
        try {
            JsonObject seed = new JsonParser().parse(Files.readString(Paths.get("stubs/backend/seed.json"))).getAsJsonObject();
            JsonObject release = seed.getAsJsonObject("release");
            releaseNote = release.get("content").getAsString();
            // Both values are 2.0.0, above this app's 1.0.0, so the update is required rather than
            // optional.
            release.addProperty("version", "2.0.0");
            release.addProperty("minVersion", "2.0.0");
            release.addProperty("file", apk().toString());
            // The rewritten seed goes to a temporary file, deleted when the JVM exits, so the
            // shared seed file stays unchanged.
            Path file = Files.createTempFile("seed", ".json");
            file.toFile().deleteOnExit();
            Files.writeString(file, seed.toString());
            return file;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** As on a device, the public folders lie in the storage root that FileProvider's external-path names. */
    @Before
    public void publicFoldersInTheStorageRoot() throws ReflectiveOperationException {
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // Both outlive a test: FileProvider keeps the storage root it read first, and the install
        // permission is a static of the shadow package manager. Each test starts from its own.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(false);
    }

    /** Starts the app, taps update on the forced-update dialog and returns the settings request the download ends in. */
    private Intent updateUntilInstallPermissionAsked(SplashActivity splash) {
        // The dialog appears only after the app has checked the release, so the test waits for its
        // type.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof UpdateNewDialog);
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals(releaseNote, ((TextView) update.findViewById(R.id.dialog_content)).getText().toString());
        update.findViewById(R.id.dialog_update).performClick();

        // The one-element array lets the polling lambda hand out the intent it found.
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = nextStarted()) != null);
        // The install permission was reset to false, so the download ends in a request to the
        // unknown-sources settings.
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, started[0].getAction());
        return started[0];
    }

    @Test
    public void theNewReleaseIsDownloadedAndInstalledThroughTheFileProvider() throws Exception {
        SplashActivity splash = StartTest.launchAgreed(StartTest.PERMISSIONS).get();
        Intent settings = updateUntilInstallPermissionAsked(splash);

        // Coming back from settings with RESULT_OK leads straight to the install intent.
        shadowOf(splash).receiveResult(settings, Activity.RESULT_OK, null);

        Intent install = nextStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The package is offered through the app's FileProvider under the download path as
        // yidian.apk. The read-grant flag lets the installer open the URI.
        assertEquals("content://com.caltavia.aegis.android.fileprovider/download/yidian.apk", install.getData().toString());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        byte[] release = Files.readAllBytes(apk());
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "yidian.apk");
        // The downloaded file must equal the built package byte for byte.
        assertArrayEquals(release, Files.readAllBytes(saved.toPath()));
        // The splash finishes once the installer has been started.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void grantingThePermissionsAsksForTheUpdateOnce() {
        ActivityController<SplashActivity> started = StartTest.launchAgreed();
        SplashActivity splash = started.get();
        waitUntil(() -> shadowOf(splash).getLastRequestedPermission() != null);
        PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        nextStarted(); // the system's permission screen, in front until the user answers
        started.pause();
        long answered = System.currentTimeMillis() + 5500; // past the next periodic check
        waitUntil(() -> System.currentTimeMillis() > answered);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(StartTest.PERMISSIONS);
        int[] granted = new int[StartTest.PERMISSIONS.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        // Permissions are granted first, then reported with one grant code for each entry of
        // PERMISSIONS, and the activity is resumed.
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        started.resume();

        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof UpdateNewDialog);
        // After one more second, exactly one update dialog must have been shown, even though both
        // the permission answer and the resume came before it.
        long after = System.currentTimeMillis() + 1000;
        waitUntil(() -> System.currentTimeMillis() > after);
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof UpdateNewDialog).count());
        started.pause().stop().destroy(); // its checks would go on
    }

    @Test
    public void allowingInstallsInSettingsThenPressingBackInstalls() {
        SplashActivity splash = StartTest.launchAgreed(StartTest.PERMISSIONS).get();
        Intent settings = updateUntilInstallPermissionAsked(splash);

        shadowOf(splash.getPackageManager()).setCanRequestPackageInstalls(true); // allowed there
        shadowOf(splash).receiveResult(settings, Activity.RESULT_CANCELED, null); // then back

        // The result is canceled, but installs are now allowed, so the install intent still
        // follows.
        Intent install = nextStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void refusingTheInstallPermissionEndsWithoutInstalling() {
        SplashActivity splash = StartTest.launchAgreed(StartTest.PERMISSIONS).get();
        Intent settings = updateUntilInstallPermissionAsked(splash);

        shadowOf(splash).receiveResult(settings, Activity.RESULT_CANCELED, null);

        // Canceled while installs are still disallowed: nothing is started and the splash
        // finishes.
        assertNull(nextStarted());
        assertTrue(splash.isFinishing());
    }
}
