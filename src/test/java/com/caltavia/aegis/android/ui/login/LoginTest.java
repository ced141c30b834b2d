/*
 * Drives LoginActivity's phone-and-SMS-code login against the backend from BackendTestCase. Each
 * test opens a fresh screen, types into its fields and taps with a 600 ms gap. It then checks
 * where the screen navigates, what lands in InfoConfig and the "aegis" preferences, and what the
 * backend holds. A new user goes to GuideActivity and one who completed the guide goes to
 * MainActivity. The code button counts down for a minute, and input mistakes are refused with
 * toasts in a fixed order of checks.
 */
package com.caltavia.aegis.android.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.caltavia.aegis.android.BackendTestCase;
import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.ui.login.activity.LoginActivity;
import com.caltavia.aegis.android.ui.main.MainActivity;
import com.caltavia.aegis.android.ui.splash.activity.GuideActivity;
import com.drarotec.http.utils.InfoConfig;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends BackendTestCase {

    private static final String PHONE = "13800000001";

    private LoginActivity login;

    @Before
    public void openLogin() {
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void type(int field, String text) {
        ((EditText) login.findViewById(field)).setText(text);
    }

    /** Taps a button; the next tap comes after the screen's fast-click window. */
    private void tap(int button) {
        login.findViewById(button).performClick();
        // Without this gap, a tap soon after the previous one would be dropped, and the next step
        // would see no effect.
        advance(600);
    }

    /** Asks for a code and logs in with the one the phone receives. */
    private void logInOnScreen() {
        type(R.id.mEdTel, PHONE);
        tap(R.id.mTvCode);
        // Waits until the backend has issued a code and the button is disabled, which means the
        // screen took the answer and started its countdown.
        waitUntil(() -> backend.sentCode(PHONE) != null && !login.findViewById(R.id.mTvCode).isEnabled());
        type(R.id.mEdCode, backend.sentCode(PHONE));
        ((CheckBox) login.findViewById(R.id.mCheckBox)).setChecked(true);
        tap(R.id.mTvLogin);
    }

    @Test
    public void aNewUserLogsInWithTheSmsCodeAndGoesToTheGuide() throws Exception {
        logInOnScreen();

        waitForStart(GuideActivity.class);
        // A 200 from validateToken shows the token the login stored is accepted by the backend.
        assertEquals(200, call("GET", "/api/core/core/user/validateToken", null).get("returnCode").getAsInt());
        InfoConfig config = InfoConfig.getInstance();
        // The seeded account's settings are copied into InfoConfig at login, such as OPERATOR "0"
        // and forward number 02100000000.
        assertEquals("0", config.get("OPERATOR"));
        assertEquals("02100000000", config.get("FORWARDIN"));
        assertEquals("2", config.get("flag400and800"));
        assertEquals("1", config.get("flagCustomer"));
        assertEquals("0", config.get("IS_OPEN_TWO_CALL"));
        SharedPreferences sp = RuntimeEnvironment.getApplication().getSharedPreferences("aegis", Context.MODE_PRIVATE);
        assertEquals(PHONE, sp.getString("phone", null));
        assertEquals("忙碌", sp.getString("statusName", null));
        // The default here is true, so only an explicitly stored false passes, since a new user
        // hasn't finished the guide.
        assertFalse(sp.getBoolean("guide", true));
    }

    @Test
    public void theCodeButtonCountsDownAMinute() {
        type(R.id.mEdTel, PHONE);
        tap(R.id.mTvCode);
        TextView button = login.findViewById(R.id.mTvCode);
        waitUntil(() -> !button.isEnabled());
        // While counting, the label is digits followed by "s", such as 59s.
        assertTrue(button.getText().toString().matches("\\d+s"));

        // After a full 60 seconds, the button is enabled again and shows its original label.
        advance(60_000);
        assertTrue(button.isEnabled());
        assertEquals("获取验证码", button.getText().toString());
    }

    @Test
    public void aUserWhoFinishedTheGuideGoesToMain() throws Exception {
        logIn(PHONE);
        // The guide is completed through the API first, so the on-screen login finds a user who
        // has already done it.
        call("GET", "/api/core/core/user/completeGuide", null);

        logInOnScreen();

        waitForStart(MainActivity.class);
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("aegis", Context.MODE_PRIVATE)
                .getBoolean("guide", false));
    }

    @Test
    public void mistakesAreRefused() {
        // With the number empty, the code tap is refused first. A ten-digit number is refused
        // next, and no code is sent for it.
        tap(R.id.mTvCode);
        assertEquals("号码不能为空", ShadowToast.getTextOfLatestToast());
        type(R.id.mEdTel, "1380000000");
        tap(R.id.mTvCode);
        assertEquals("请输入正确的号码", ShadowToast.getTextOfLatestToast());
        assertNull(backend.sentCode("1380000000"));

        type(R.id.mEdTel, PHONE);
        // Login checks run in order: empty code, then the unchecked agreement, then the backend's
        // wrong-code answer. Each new toast replaces the last.
        tap(R.id.mTvLogin);
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        type(R.id.mEdCode, "123456");
        tap(R.id.mTvLogin);
        assertEquals("请先同意服务协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) login.findViewById(R.id.mCheckBox)).setChecked(true);
        tap(R.id.mTvLogin);
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        // After the failed login nothing is started and U_TOKEN stays empty.
        assertNull(nextStarted());
        assertEquals("", InfoConfig.getInstance().get("U_TOKEN"));
    }

    @Test
    public void backTwiceLeavesTheApp() {
        assertBackTwiceLeaves(login, "再按一次退出程序");
    }
}
