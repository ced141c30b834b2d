package com.caltavia.aegis.android;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.caltavia.aegis.android.ui.login.activity.LoginActivity;
import com.caltavia.aegis.android.ui.main.MainActivity;
import com.drarotec.http.utils.InfoConfig;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Runs each test against a fresh backend stand-in on 127.0.0.1, with the app's base-URL setting
 * pointed at it, and gives the waits that the app's background requests need.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTestCase {

    protected BackendServer backend;

    /** The data file the backend starts from; null for its own seed. */
    protected Path dataFile() {
        return null;
    }

    @Before
    public void startBackend() throws IOException {
        backend = BackendServer.start(0, dataFile());
        System.setProperty("aegis.backend", backend.baseUrl());
    }

    /** The app's singletons outlive a test's application: each test gets its own settings and local store. */
    @Before
    public void resetStores() throws ReflectiveOperationException {
        for (Class<?> c : new Class<?>[]{InfoConfig.class, com.caltavia.aegis.android.greendao.DBManager.class}) {
            java.lang.reflect.Field instance = c.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        // A fresh event bus: no sticky events or subscribed screens left by another test.
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        InfoConfig.init(RuntimeEnvironment.getApplication());
        // Each test's clock starts afresh: a last click kept from another test would swallow taps.
        java.lang.reflect.Field lastClick = com.caltavia.aegis.android.util.CommonUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.set(null, -500L);
    }

    @After
    public void stopBackend() {
        backend.stop();
        System.clearProperty("aegis.backend");
    }

    /**
     * Runs the main looper, its clock moving on with real time, until the condition holds, while
     * requests run on their own threads.
     */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            advance(20);
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not reached in 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Moves the main looper's clock on, running what falls due. */
    protected static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The next activity that the app started, or null. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the next started activity and checks that it is the given screen. */
    protected static Intent waitForStart(Class<? extends Activity> screen) {
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = nextStarted()) != null);
        org.junit.Assert.assertEquals(screen.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    /** Checks that the app was left: its process killed and the screen finishing. */
    protected static void assertLeft(Activity screen) {
        org.junit.Assert.assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        org.junit.Assert.assertTrue(screen.isFinishing());
    }

    /** Presses back twice: the first press only shows the hint, the second leaves the app. */
    protected static void assertBackTwiceLeaves(Activity screen, String hint) {
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        org.junit.Assert.assertEquals(hint, ShadowToast.getTextOfLatestToast());
        org.junit.Assert.assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertLeft(screen);
    }

    /** Logs a number in at the backend as the login screen would, and stores the token as the app does. */
    protected String logIn(String phone) throws IOException {
        String code = call("GET", "/api/core/core/user/getCode/" + phone + "?type=app", null)
                .getAsJsonObject("data").get("code").getAsString();
        JsonObject login = new JsonObject();
        login.addProperty("phoneNumber", phone);
        login.addProperty("code", code);
        login.addProperty("platform", "0");
        String token = call("POST", "/api/core/core/user/login", login)
                .getAsJsonObject("data").get("token").getAsString();
        InfoConfig.getInstance().set("U_TOKEN", token);
        return token;
    }

    /** Logs in on the login screen as a user past the guide, and opens the main screen it starts. */
    protected ActivityController<MainActivity> logInToMain(String phone) throws IOException {
        logIn(phone);
        call("GET", "/api/core/core/user/completeGuide", null);
        String code = call("GET", "/api/core/core/user/getCode/" + phone + "?type=app", null)
                .getAsJsonObject("data").get("code").getAsString();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.mEdTel)).setText(phone);
        ((EditText) login.findViewById(R.id.mEdCode)).setText(code);
        ((CheckBox) login.findViewById(R.id.mCheckBox)).setChecked(true);
        login.findViewById(R.id.mTvLogin).performClick();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, waitForStart(MainActivity.class)).setup();
        waitUntil(() -> !InfoConfig.getInstance().get("IS_OPEN_TRANSFER").isEmpty());
        advance(1000); // past the double-tap guard that the login tap armed
        return main;
    }

    /** One request to the backend stand-in with the stored token; returns the envelope. */
    protected JsonObject call(String method, String path, JsonObject body) throws IOException {
        Request.Builder request = new Request.Builder().url(backend.baseUrl() + path)
                .header("token", InfoConfig.getInstance().get("U_TOKEN"));
        if (body != null) {
            request.method(method, RequestBody.create(MediaType.get("application/json"), body.toString()));
        }
        try (okhttp3.Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        }
    }

    /** The first entry of a paged backend list (POST path, one page of 100) whose field has that value, or null. */
    protected JsonObject find(String path, String field, String value) throws IOException {
        JsonObject pageParam = new JsonObject(), body = new JsonObject();
        pageParam.addProperty("currentPage", "1");
        pageParam.addProperty("pageSize", "100");
        body.add("pageParam", pageParam);
        for (com.google.gson.JsonElement e : call("POST", path, body).getAsJsonObject("data").getAsJsonArray("records")) {
            if (e.getAsJsonObject().get(field).getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }
}
