/*
 * Tests the black/white list screen against the backend and the local contact store. It covers
 * listing, adding, renaming and deleting, rejection of empty, malformed and duplicate numbers,
 * moving a number from the whitelist to the blacklist, row highlighting, and search with paging.
 * The add and listed helpers go straight to the backend API, to seed data and to check what the
 * server holds. The stored helper queries the local DB by number and block code, where "2" is the
 * blacklist and "1" the whitelist. The UI helpers read adapter rows, find a fragment's view, fill
 * the add/edit dialog and drive the long-press popup.
 */
package com.caltavia.aegis.android.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.caltavia.aegis.android.BackendTestCase;
import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.adapter.UserContactAdapter;
import com.caltavia.aegis.android.bean.entry.UserContactBean;
import com.caltavia.aegis.android.greendao.DBManager;
import com.caltavia.aegis.android.ui.main.fragment.BlackContactFragment;
import com.caltavia.aegis.android.ui.main.fragment.WhiteContactFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class BlackWhiteListTest extends BackendTestCase {

    private static final String PHONE = "13800138000";

    @Before
    public void freshStore() {
        // The local contact table is emptied before each test, so any stored() result comes only
        // from what that test did.
        DBManager.getInstance(RuntimeEnvironment.getApplication()).deleteAllContact();
    }

    /** Opens the lists the way the main screen's black (2) and white (1) entries do. */
    static WhiteOrBlackActivity open(int tab) {
        // The list screen is launched from a plain throwaway activity. waitForStart returns the
        // intent that was started, tab extra included, and the real screen is built from it.
        WhiteOrBlackActivity.intentToContact(Robolectric.buildActivity(Activity.class).setup().get(), tab);
        return Robolectric.buildActivity(WhiteOrBlackActivity.class, waitForStart(WhiteOrBlackActivity.class)).setup().get();
    }

    /**
     * list must be "Blacklist" or "Whitelist" because it completes both the endpoint path and, in
     * listed, the page endpoint.
     */
    private void add(String list, String number, String name) throws IOException {
        JsonObject c = new JsonObject();
        c.addProperty("contact", number);
        c.addProperty("name", name);
        call("POST", "/api/core/core/blackwhitelist/addTelTo" + list, c);
    }

    /**
     * Asks for one page of up to 100 records, sent as a string, which is more than any test
     * creates. It returns data.records as objects in server order.
     */
    private List<JsonObject> listed(String list) throws IOException {
        JsonObject page = new JsonObject();
        page.add("pageParam", new JsonObject());
        page.getAsJsonObject("pageParam").addProperty("pageSize", "100");
        List<JsonObject> out = new ArrayList<>();
        call("POST", "/api/core/core/blackwhitelist/get" + list + "ByPage", page).getAsJsonObject("data")
                .getAsJsonArray("records").forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    /**
     * The check goes through the same DB lookup the app uses, so it matches on number and block
     * code together.
     */
    private static boolean stored(String number, String block) {
        UserContactBean bean = new UserContactBean();
        bean.setContact(number);
        bean.setBlock(block);
        return DBManager.getInstance(RuntimeEnvironment.getApplication()).getIsUserContact(bean);
    }

    /**
     * This reads the adapter's own data list, so it reflects additions, edits and deletions as
     * soon as the adapter updates.
     */
    private static List<UserContactBean> rows(RecyclerView list) {
        return ((UserContactAdapter) list.getAdapter()).getData();
    }

    /**
     * Returns the view of the first attached fragment of the given class. If none is attached, it
     * fails with the class name.
     */
    private static View page(WhiteOrBlackActivity screen, Class<?> fragment) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (fragment.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError(fragment.getSimpleName());
    }

    /** Fills the add/edit dialog and confirms it. */
    private static void confirm(String number, String name) {
        // The latest dialog is whichever add/edit dialog is open. When a confirm is rejected the
        // dialog stays open, so the next call fills the same dialog again.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.mEdTel)).setText(number);
        ((EditText) dialog.findViewById(R.id.mEdMark)).setText(name);
        dialog.findViewById(R.id.mTvOperate).performClick();
        advance(10);
    }

    /** Long-presses a row and taps an entry (修改 / 删除) of the popup it opens. */
    private static void longPress(RecyclerView list, int position, int entry) {
        advance(600);
        list.findViewHolderForAdapterPosition(position).itemView.performLongClick();
        // The popup read here is the one the long-press just opened, and entry is the id of its
        // edit or delete item.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(entry).performClick();
    }

    @Test
    public void blacklistListsAddsRenamesAndDeletes() throws IOException {
        logIn(PHONE);
        add("Blacklist", "02155556666", "推销");
        WhiteOrBlackActivity screen = open(2);
        // Tab 2 (black) opens on page 0, while tab 1 (white) opens on page 1, as the whitelist
        // test checks.
        assertEquals(0, ((ViewPager) screen.findViewById(R.id.mViewPager)).getCurrentItem());
        View page = page(screen, BlackContactFragment.class);
        RecyclerView list = page.findViewById(R.id.mRecylerview);
        waitUntil(() -> rows(list).size() == 1);

        page.findViewById(R.id.mLlAdd).performClick();
        confirm("13912345678", "快递");
        // The test waits for both the adapter and the local store. The new number is placed at row
        // 0, ahead of the seeded one.
        waitUntil(() -> rows(list).size() == 2 && stored("13912345678", "2"));
        assertEquals("13912345678", rows(list).get(0).getContact());
        assertEquals(2, listed("Blacklist").size());

        longPress(list, 0, R.id.mTvUpdate);
        confirm("13912345678", "外卖");
        waitUntil(() -> "外卖".equals(rows(list).get(0).getName()));
        assertEquals("外卖", listed("Blacklist").get(0).get("name").getAsString());

        // Row 1 is now the seeded 02155556666, because the added number went to the top.
        longPress(list, 1, R.id.mTvDelete);
        waitUntil(() -> rows(list).size() == 1);
        assertFalse(stored("02155556666", "2"));
        assertEquals(1, listed("Blacklist").size());
    }

    @Test
    public void whitelistListsAddsRenamesAndDeletes() throws IOException {
        logIn(PHONE);
        add("Whitelist", "13700001111", "同事");
        WhiteOrBlackActivity screen = open(1);
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.mViewPager)).getCurrentItem());
        View page = page(screen, WhiteContactFragment.class);
        RecyclerView list = page.findViewById(R.id.mRecylerview);
        waitUntil(() -> rows(list).size() == 1);
        // Without this copy in the local store, the repeated number below would not be caught as a
        // duplicate.
        DBManager.getInstance(screen).insertTel(rows(list).get(0)); // as the main screen stores the lists

        page.findViewById(R.id.mLlAdd).performClick();
        // The duplicate is refused with a toast and the dialog stays open, so the next confirm
        // reuses it.
        confirm("13700001111", "");
        assertEquals("请勿重复添加", ShadowToast.getTextOfLatestToast());
        confirm("13912345678", "家人");
        waitUntil(() -> rows(list).size() == 2 && stored("13912345678", "1"));
        assertEquals(2, listed("Whitelist").size());

        longPress(list, 0, R.id.mTvUpdate);
        confirm("13912345678", "老妈");
        waitUntil(() -> "老妈".equals(rows(list).get(0).getName()));
        assertEquals("老妈", listed("Whitelist").get(0).get("name").getAsString());

        // Row 0 is the number added in this test, so only the seeded colleague's number remains on
        // the server.
        longPress(list, 0, R.id.mTvDelete);
        waitUntil(() -> rows(list).size() == 1);
        assertFalse(stored("13912345678", "1"));
        assertEquals("13700001111", listed("Whitelist").get(0).get("contact").getAsString());
    }

    @Test
    public void onlyTheLastLongPressedRowIsHighlighted() throws IOException {
        logIn(PHONE);
        add("Blacklist", "02155556666", "推销");
        add("Blacklist", "13912345678", "快递");
        RecyclerView list = page(open(2), BlackContactFragment.class).findViewById(R.id.mRecylerview);
        waitUntil(() -> rows(list).size() == 2);
        advance(600);
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        advance(600);
        list.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        // After the second long-press, the first row is back to plain white, so only one row is
        // highlighted at a time.
        advance(20);
        assertEquals(ContextCompat.getColor(list.getContext(), R.color.white),
                ((ColorDrawable) list.findViewHolderForAdapterPosition(0).itemView.getBackground()).getColor());
    }

    @Test
    public void searchFiltersAndTheNextPageFollowsAFullOne() throws IOException {
        logIn(PHONE);
        // This adds 16 numbers, 13900000010 through 13900000025. The first page shows 15, and
        // scrolling to the end loads the 16th, the oldest entry 13900000010.
        for (int i = 10; i <= 25; i++) {
            add("Blacklist", "139000000" + i, "");
        }
        View page = page(open(2), BlackContactFragment.class);
        RecyclerView list = page.findViewById(R.id.mRecylerview);
        waitUntil(() -> rows(list).size() == 15);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitUntil(() -> rows(list).size() == 16);
        assertEquals("13900000010", rows(list).get(15).getContact());

        ((EditText) page.findViewById(R.id.mEtBlack)).setText("0000012");
        waitUntil(() -> rows(list).size() == 1);
        assertEquals("13900000012", rows(list).get(0).getContact());
    }

    @Test
    public void afterASearchIsClearedTheNextPageFollowsTheFullList() throws IOException {
        logIn(PHONE);
        String[] lists = {"Blacklist", "Whitelist"};
        Class<?>[] pages = {BlackContactFragment.class, WhiteContactFragment.class};
        int[] boxes = {R.id.mEtBlack, R.id.mEtWhite};
        for (int l = 0; l < 2; l++) {
            for (int i = 10; i <= 25; i++) {
                // For list l, this adds 16 mobile numbers 1390000l0010 to 1390000l0025, then 4
                // landlines 0215555l0010 to 0215555l0013, for 20 entries per list. The landlines
                // are the newest.
                add(lists[l], "1390000" + l + "0" + i, "");
            }
            for (int i = 10; i <= 13; i++) {
                add(lists[l], "0215555" + l + "0" + i, "");
            }
        }
        // The screen opens on the black tab, but both fragments are reached by class and tested in
        // turn.
        WhiteOrBlackActivity screen = open(2);
        for (int l = 0; l < 2; l++) {
            View page = page(screen, pages[l]);
            RecyclerView list = page.findViewById(R.id.mRecylerview);
            EditText box = page.findViewById(boxes[l]);
            waitUntil(() -> rows(list).size() == 15);
            box.setText("1390000");
            // Every mobile number in both lists starts with "1390000", so the filter keeps only
            // those and drops the four landlines.
            waitUntil(() -> rows(list).stream().allMatch(c -> c.getContact().startsWith("1390000")));
            box.setText("");
            // Once the search is cleared, the newest landline is back at row 0. Scrolling must
            // then load the rest of the full list (15 + 5 = 20), not the rest of the filtered one.
            waitUntil(() -> rows(list).get(0).getContact().startsWith("0215555"));
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            waitUntil(() -> rows(list).size() == 20);
        }
    }

    @Test
    public void addingChecksTheNumberAndMovesItBetweenTheLists() throws IOException {
        logIn(PHONE);
        add("Whitelist", "13700001111", "同事");
        WhiteOrBlackActivity screen = open(2);
        View black = page(screen, BlackContactFragment.class);
        RecyclerView whiteList = page(screen, WhiteContactFragment.class).findViewById(R.id.mRecylerview);
        waitUntil(() -> rows(whiteList).size() == 1);
        DBManager.getInstance(screen).insertTel(rows(whiteList).get(0)); // as the main screen stores the lists

        black.findViewById(R.id.mLlAdd).performClick();
        // An empty number is refused first, then "12345" is refused as malformed. Both attempts
        // leave the dialog open.
        confirm("", "");
        assertEquals("请输入电话号码", ShadowToast.getTextOfLatestToast());
        confirm("12345", "");
        assertEquals("请输入正确的号码", ShadowToast.getTextOfLatestToast());
        confirm("13700001111", "同事");
        // A number already on the whitelist shows the dialog's info line. The test then waits
        // until the number is stored as black and has left the white rows.
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.mTvInfo).getVisibility());
        waitUntil(() -> stored("13700001111", "2") && rows(whiteList).isEmpty());
        // On the server too, the number has moved: the whitelist is empty and the blacklist holds
        // one entry.
        assertTrue(listed("Whitelist").isEmpty());
        assertEquals(1, listed("Blacklist").size());

        advance(600);
        black.findViewById(R.id.mLlAdd).performClick();
        // The moved number is now on the blacklist, so adding it there again is refused as a
        // duplicate.
        confirm("13700001111", "");
        assertEquals("请勿重复添加", ShadowToast.getTextOfLatestToast());
    }
}
