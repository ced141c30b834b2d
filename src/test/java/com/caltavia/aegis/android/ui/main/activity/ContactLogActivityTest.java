/*
 * Exercises the three-tab call-log screen against the test backend. It covers which records each
 * tab lists, paging at the end of the list, pull-to-refresh, the empty view, and the long-press
 * menu for calling back, blacklisting and deleting. A tab's list is reached through the fragment
 * at the same index. It is read either by the caller text its rows show or by the adapter's data.
 * The backend is changed with call and intercept and read back with find and detailId, so each
 * test checks the screen against the stored records.
 */
package com.caltavia.aegis.android.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.caltavia.aegis.android.BackendTestCase;
import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.adapter.ContactLogAdapter;
import com.caltavia.aegis.android.bean.entry.CallLogBean;
import com.caltavia.aegis.android.ui.main.MainActivity;
import com.caltavia.aegis.android.widget.dialog.CommonDialog;
import com.google.gson.JsonObject;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ContactLogActivityTest extends BackendTestCase {

    /**
     * These are the numbers of the three records the tests expect; tab 0 lists them in the order
     * HOTLINE, SALES, EXPRESS.
     */
    private static final String EXPRESS = "13911112222", SALES = "02188886666", HOTLINE = "4001234567";

    @Test
    public void theLogFromMainListsRecordsByTabAndTheTabsSwitchThePager() throws Exception {
        logIn("13800138000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.mLayContactLog).performClick();
        ContactLogActivity log = Robolectric.buildActivity(ContactLogActivity.class,
                waitForStart(ContactLogActivity.class)).setup().get();

        // Tab 2 shows HOTLINE and SALES, tab 1 only EXPRESS, and tab 0 all three.
        waitUntil(() -> rows(log, 2).size() == 2 && rows(log, 1).size() == 1 && rows(log, 0).size() == 3);
        assertEquals(Arrays.asList(HOTLINE, SALES, EXPRESS), rows(log, 0));
        // tab() taps the title before returning it, so this also selects tab 2. The selected title
        // is white and the pager is on page 2.
        assertEquals(Color.WHITE, tab(log, 2).getCurrentTextColor());
        assertEquals(2, ((ViewPager) log.findViewById(R.id.mViewPager)).getCurrentItem());
        assertEquals(Arrays.asList(HOTLINE, SALES), rows(log, 2));
        // This call is made only for its tap, and the pager must follow it to page 1.
        tab(log, 1);
        assertEquals(1, ((ViewPager) log.findViewById(R.id.mViewPager)).getCurrentItem());
        assertEquals(Arrays.asList(EXPRESS), rows(log, 1));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageAndPullingRefreshes() throws Exception {
        logIn("13800138000");
        // 16 intercepted calls on top of the 3 existing records make 19 records in all.
        for (int i = 0; i < 16; i++) intercept("1380000" + (1000 + i));
        ContactLogActivity log = Robolectric.buildActivity(ContactLogActivity.class).setup().get();
        RecyclerView list = list(log, 0);
        waitUntil(() -> list.getAdapter().getItemCount() == 16); // 15 rows and the load-more footer

        // Scrolling to position 15, the footer, loads the next page.
        list.scrollToPosition(15);
        // The second page adds the remaining 4 records to make 19, and EXPRESS comes last at index
        // 18.
        waitUntil(() -> records(list).size() == 19);
        assertEquals(EXPRESS, records(list).get(18).getCallerNum());
        assertEquals(19, list.getAdapter().getItemCount()); // the last page ends the footer

        intercept("13800009999");
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) log.getSupportFragmentManager().getFragments().get(0).getView();
        // SwipeRefreshLayout keeps its listener in the private mListener field, so calling
        // onRefresh on it runs a refresh without a touch gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // The refresh reloads from the first page, so the new intercept heads the list and only
        // the first 15 of the 20 records are held.
        waitUntil(() -> records(list).get(0).getCallerNum().equals("13800009999"));
        assertEquals(15, records(list).size());
    }

    @Test
    public void anEmptyTabShowsTheNoLogView() throws Exception {
        logIn("13800138000");
        // Deleting EXPRESS's record empties tab 1, whose only row it was.
        call("DELETE", "/api/core/core/callrecord/delCallRecord/" + detailId(EXPRESS), new JsonObject());
        ContactLogActivity log = Robolectric.buildActivity(ContactLogActivity.class).setup().get();

        waitUntil(() -> shows(list(log, 1), "暂无通话记录"));
    }

    @Test
    public void longPressCallsTheNumberBack() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE,
                Manifest.permission.PROCESS_OUTGOING_CALLS);
        logIn("13800138000");
        ContactLogActivity log = Robolectric.buildActivity(ContactLogActivity.class).setup().get();
        waitUntil(() -> rows(log, 0).size() == 3);

        // Row 0 of tab 0 is HOTLINE, and the confirm dialog shows that number.
        longPress(log, 0, 0, R.id.mTvCallTel);
        CommonDialog dialog = (CommonDialog) ShadowDialog.getLatestDialog();
        assertEquals(HOTLINE, dialog.getTvContent().getText().toString());
        dialog.getTvSure().performClick();

        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + HOTLINE, dial.getDataString());
    }

    @Test
    public void longPressAddsAValidNumberToTheBlacklistAndTheWhitelistDialogFlagsIt() throws Exception {
        logIn("13800138000");
        ContactLogActivity log = Robolectric.buildActivity(ContactLogActivity.class).setup().get();
        waitUntil(() -> rows(log, 0).size() == 3);

        // Row 2 of tab 0 is EXPRESS, whose number the blacklist dialog fills in.
        longPress(log, 0, 2, R.id.mTvAddBlack);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText tel = dialog.findViewById(R.id.mEdTel);
        assertEquals(EXPRESS, tel.getText().toString());
        // A five-digit number is rejected with a toast, and the dialog stays open.
        tel.setText("12345");
        dialog.findViewById(R.id.mTvOperate).performClick();
        advance(10);
        assertEquals("请输入正确的号码", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        tel.setText(EXPRESS);
        ((EditText) dialog.findViewById(R.id.mEdMark)).setText("快递小哥");
        dialog.findViewById(R.id.mTvOperate).performClick();
        waitUntil(() -> !dialog.isShowing());
        // The backend blacklist stores the typed name, and the row then shows that name in place
        // of the number.
        assertEquals("快递小哥", find("/api/core/core/blackwhitelist/getBlacklistByPage", "contact", EXPRESS).get("name").getAsString());
        waitUntil(() -> rows(log, 0).contains("快递小哥"));

        // For a number already on the blacklist, the whitelist dialog makes its info line visible
        // to flag it.
        longPress(log, 0, 2, R.id.mTvAddWhite);
        TextView info = ShadowDialog.getLatestDialog().findViewById(R.id.mTvInfo);
        assertEquals(View.VISIBLE, info.getVisibility());
        assertEquals("该号码已在黑名单中", info.getText().toString());
    }

    @Test
    public void longPressDeletesTheRecordAndTheEmptiedTabShowsTheNoLogView() throws Exception {
        logIn("13800138000");
        ContactLogActivity log = Robolectric.buildActivity(ContactLogActivity.class).setup().get();
        // Tab 1 holds only EXPRESS, so deleting its row leaves the tab empty.
        waitUntil(() -> rows(log, 1).size() == 1);

        longPress(log, 1, 0, R.id.mTvDeleteLog);
        ((CommonDialog) ShadowDialog.getLatestDialog()).getTvSure().performClick();

        waitUntil(() -> shows(list(log, 1), "暂无通话记录"));
        // The record is gone from the backend as well.
        assertEquals("", detailId(EXPRESS));
    }

    private void intercept(String caller) throws IOException {
        JsonObject p = new JsonObject();
        p.addProperty("caller", caller);
        // Each call reports an intercept of type 1 for the caller, and each report adds a record
        // that the log lists.
        p.addProperty("type", "1");
        call("POST", "/api/core/core/phoneNumber/sendInterceptInfo", p);
    }

    /** The detail id of the backend's record of that caller, "" if there is none. */
    private String detailId(String caller) throws IOException {
        JsonObject record = find("/api/core/core/callrecord/getCallRecordList", "callerNum", caller);
        return record == null ? "" : record.get("detailId").getAsString();
    }

    /** Taps a tab title; returns it. */
    private static TextView tab(ContactLogActivity log, int index) {
        // The MagicIndicator's first child is its CommonNavigator. Each child of the title
        // container holds the title TextView as its child 0.
        CommonNavigator navigator = (CommonNavigator) ((MagicIndicator) log.findViewById(R.id.tablayout)).getChildAt(0);
        TextView title = (TextView) ((ViewGroup) navigator.getTitleContainer().getChildAt(index)).getChildAt(0);
        title.performClick();
        advance(500);
        return title;
    }

    private static RecyclerView list(ContactLogActivity log, int tab) {
        // Fragments are taken in tab order, so index tab is the page of that tab.
        return log.getSupportFragmentManager().getFragments().get(tab).getView().findViewById(R.id.mRecyclerView);
    }

    private static List<CallLogBean> records(RecyclerView list) {
        return ((ContactLogAdapter) list.getAdapter()).getData();
    }

    /** What the rows of a tab show as the caller, in order. */
    private static List<String> rows(ContactLogActivity log, int tab) {
        RecyclerView list = list(log, tab);
        advance(10);
        List<String> tels = new ArrayList<>();
        // Children without an mTvTel view are skipped, so a footer or an empty view adds nothing.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView tel = list.getChildAt(i).findViewById(R.id.mTvTel);
            if (tel != null) tels.add(tel.getText().toString());
        }
        return tels;
    }

    /** Whether the list shows only its empty view, with that text. */
    private static boolean shows(RecyclerView list, String text) {
        advance(10);
        // Returns true only for a single child that has no mTvTel and whose first child reads the
        // given text.
        return list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.mTvTel) == null
                && text.equals(((TextView) ((ViewGroup) list.getChildAt(0)).getChildAt(0)).getText().toString());
    }

    /** Long-presses a row of a tab and picks an action of the menu that opens. */
    private static void longPress(ContactLogActivity log, int tab, int row, int action) {
        advance(600); // past the double-tap guard
        list(log, tab).getChildAt(row).performLongClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(action).performClick();
    }
}
