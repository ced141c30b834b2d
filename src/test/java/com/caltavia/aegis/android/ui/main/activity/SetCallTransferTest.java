/*
 * Checks the call-transfer screen, which shows a forwarding dial code built from the stored
 * operator and the forwarding number, dials it, and confirms the change with the backend. open
 * logs in and writes the transfer flag, operator and forwarding number into InfoConfig before it
 * builds the activity. The shown code depends on those values, as the operator cases show.
 */
package com.caltavia.aegis.android.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import com.caltavia.aegis.android.BackendTestCase;
import com.caltavia.aegis.android.R;
import com.drarotec.http.utils.InfoConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

public class SetCallTransferTest extends BackendTestCase {

    private static final String PHONE = "13800138000";

    /** Opens the screen (nothing in the app starts it) after a login that stored this operator. */
    private SetCallTransferActivity open(String operator) throws IOException {
        logIn(PHONE);
        // Transfer starts off ("0"), so the confirm in the first test can be seen turning it on
        // ("1").
        InfoConfig.getInstance().set("IS_OPEN_TRANSFER", "0");
        InfoConfig.getInstance().set("OPERATOR", operator);
        // The forwarding number comes from the backend's setting for this phone. It is the digits
        // inside every expected code.
        InfoConfig.getInstance().set("FORWARDIN", backend.setting(PHONE, "forwardIn"));
        return Robolectric.buildActivity(SetCallTransferActivity.class).setup().get();
    }

    private static String shown(SetCallTransferActivity screen) {
        return ((TextView) screen.findViewById(R.id.mTvTel)).getText().toString();
    }

    @Test
    public void showsTheOperatorCodeDialsItAndConfirmsTheChange() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE,
                Manifest.permission.PROCESS_OUTGOING_CALLS);
        SetCallTransferActivity screen = open("0");
        // Operator "0" gives *67*<number>#.
        assertEquals("*67*02100000000#", shown(screen));

        screen.findViewById(R.id.mTvCall).performClick();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The # is percent-encoded as %23 in the tel: URI, so the shown code and the dialled URI
        // differ only there.
        assertEquals("tel:*67*02100000000%23", dial.getData().toString());

        screen.findViewById(R.id.mTvSure).performClick();
        // Confirming finishes the screen once the backend answers. Then the local flag, the
        // backend's protectOn and the success toast are checked.
        waitUntil(screen::isFinishing);
        assertEquals("1", InfoConfig.getInstance().get("IS_OPEN_TRANSFER"));
        assertEquals("true", backend.setting(PHONE, "protectOn"));
        assertEquals("开启成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachOperatorHasItsCodeAndWithoutOneNothingIsShown() throws IOException {
        // Operator "1" gives *90<number> and "2" gives **67*<number>#. An empty operator shows
        // text without the forwarding number.
        assertEquals("*9002100000000", shown(open("1")));
        assertEquals("**67*02100000000#", shown(open("2")));
        assertFalse(shown(open("")).contains("02100000000"));
    }
}
