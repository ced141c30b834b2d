/*
 * Drives the filter and protect screens, each opened from a tab of the black and white list, by
 * tapping their switches. It checks that every change reaches two places: the backend setting
 * stored for PHONE, and the matching flag in InfoConfig. saved() combines both checks. The filter
 * test preloads one block setting through the API, so the loaded state is known before the screen
 * opens. The protect test turns all five switches off in turn and then turns one back on.
 */
package com.caltavia.aegis.android.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CompoundButton;

import com.caltavia.aegis.android.BackendTestCase;
import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.widget.dialog.CommonDialog;
import com.drarotec.http.utils.InfoConfig;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

public class FilterProtectTest extends BackendTestCase {

    private static final String PHONE = "13800138000";

    /**
     * Clears all eight flags before each test, so a value left over from an earlier test cannot
     * satisfy saved() before the screen has written anything.
     */
    @Before
    public void noFlagsYet() {
        for (String flag : new String[]{"flag400and800", "flag170and171", "flag95and96", "flagOperate", "flagPublic",
                "flagGov", "flagLife", "flagCustomer"}) {
            InfoConfig.getInstance().remove(flag);
        }
    }

    /** Opens a list tab (2 black, 1 white), taps the entry with that id, and opens the screen it starts. */
    private <T extends Activity> T openFrom(int tab, int entry, Class<T> screen) {
        // The click only asks for the screen to start; the activity is then built from the intent
        // waitForStart returns, so it gets the same extras the list entry supplied.
        BlackWhiteListTest.open(tab).findViewById(entry).performClick();
        return Robolectric.buildActivity(screen, waitForStart(screen)).setup().get();
    }

    /** A tap of the user on the switch. */
    private static void press(CompoundButton button) {
        // Holds the pressed state around the click, so isPressed() reads true while the switch's
        // listener runs, as it would during a real touch.
        button.setPressed(true);
        button.performClick();
        button.setPressed(false);
    }

    /**
     * True only when both stores agree with the expected state: the backend value is "true" or
     * "false", and the flag is "1" for on or "2" for off. For example, on=false needs "false" and
     * "2".
     */
    private boolean saved(String key, boolean on, String flag) {
        return backend.setting(PHONE, key).equals(String.valueOf(on))
                && InfoConfig.getInstance().get(flag).equals(on ? "1" : "2");
    }

    @Test
    public void filterSwitchesLoadAndSaveToTheBackendAndTheScreeningFlags() throws IOException {
        logIn(PHONE);
        // Stores blockTelType "1" with on=true before the screen loads. The checks below show the
        // screen reads it as 170/171 on and 400/800 off.
        call("POST", "/api/core/core/blackwhitelist/changeBlockTelSetting", json("blockTelType", "1"));
        FilterActivity screen = openFrom(2, R.id.mLlFilter, FilterActivity.class);
        CompoundButton s400 = screen.findViewById(R.id.mSwitch400And800);
        CompoundButton s170 = screen.findViewById(R.id.mSwitch170And171);
        // Waits until the stored value reaches the 170/171 switch before checking the other
        // switch, so the assertFalse is not judged against a screen that has not loaded yet.
        waitUntil(s170::isChecked);
        assertFalse(s400.isChecked());

        // Turning a filter on needs no confirmation, so the tap alone is expected to save it.
        press(s400);
        waitUntil(() -> saved("blockStartWith400And800Tel", true, "flag400and800"));

        // Turning 170/171 off opens a confirmation dialog. Cancel must leave the switch on and the
        // backend value at "true".
        press(s170);
        CommonDialog ask = (CommonDialog) ShadowDialog.getLatestDialog();
        ask.getTvCancle().performClick();
        assertTrue(s170.isChecked());
        assertEquals("true", backend.setting(PHONE, "blockStartWith170And171Tel"));

        // The same tap confirmed this time, so the off state is saved as "false" with flag "2".
        press(s170);
        ((CommonDialog) ShadowDialog.getLatestDialog()).getTvSure().performClick();
        waitUntil(() -> saved("blockStartWith170And171Tel", false, "flag170and171"));
        press(screen.findViewById(R.id.mSwitch95And96));
        waitUntil(() -> saved("blockStartWith95And96Tel", true, "flag95and96"));
    }

    @Test
    public void protectSwitchesLoadAndSaveToTheBackendAndTheScreeningFlags() throws IOException {
        logIn(PHONE);
        // Tab 1 is the white list, which holds the protect entry.
        ProtectActivity screen = openFrom(1, R.id.mLlProtect, ProtectActivity.class);
        int[] ids = {R.id.mSwitchOperate, R.id.mSwitchPublic, R.id.mSwitchGov, R.id.mSwitchLife, R.id.mSwitchCustomer};
        String[] keys = {"unblockOperatorTel", "unblockPublicServiceTel", "unblockGovDepTel", "unblockLifeServiceTel",
                "unblockCustomerServiceTel"};
        String[] flags = {"flagOperate", "flagPublic", "flagGov", "flagLife", "flagCustomer"};
        // Uses the last switch being checked as the sign that loading has finished. The loop below
        // expects every switch to start on.
        waitUntil(() -> ((CompoundButton) screen.findViewById(ids[4])).isChecked());

        // Each switch is turned off through its confirmation dialog. k copies i because the lambda
        // needs an effectively final value.
        for (int i = 0; i < ids.length; i++) {
            CompoundButton button = screen.findViewById(ids[i]);
            press(button);
            ((CommonDialog) ShadowDialog.getLatestDialog()).getTvSure().performClick();
            int k = i;
            waitUntil(() -> saved(keys[k], false, flags[k]));
        }
        // Turning a switch back on is confirmed without a dialog. Life stays at "2", so only the
        // switch that was tapped changes.
        CompoundButton gov = screen.findViewById(R.id.mSwitchGov);
        press(gov);
        waitUntil(() -> saved("unblockGovDepTel", true, "flagGov"));
        assertEquals("2", InfoConfig.getInstance().get("flagLife"));
    }

    /**
     * Builds a body such as {"blockTelType":"1","on":true}; the "on" value is always true here.
     */
    private static JsonObject json(String typeKey, String type) {
        JsonObject o = new JsonObject();
        o.addProperty(typeKey, type);
        o.addProperty("on", true);
        return o;
    }
}
