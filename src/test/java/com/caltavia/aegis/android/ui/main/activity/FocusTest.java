/*
 * Checks express replies and the focus points of a channel against the backend. checkedPoints
 * walks the getUserFocusList categories and collects, in backend order, the fids whose check is
 * true. Express replies are single choice and are saved on each tap. Focus toggles across the tabs
 * of a ViewPager are saved only when the screen is left. dataFile adds a large extra category to
 * the seed for the test named aPointCheckedOffScreen only, so the grid outgrows the screen.
 */
package com.caltavia.aegis.android.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.caltavia.aegis.android.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/** Express replies and focus points of a channel. */
public class FocusTest extends ReplyTestCase {

    /**
     * dataFile reads the running test's name from this rule to decide whether it needs the
     * modified seed.
     */
    @Rule
    public TestName test = new TestName();

    /** The off-screen test runs against a seed whose channel 11 has a grid of 45 points, the last one checked. */
    @Override
    protected Path dataFile() {
        // Every other test gets null here.
        if (!test.getMethodName().startsWith("aPointCheckedOffScreen")) {
            return null;
        }
        try {
            // Reads the shared seed as UTF-8 and parses it, so a copy can be changed without
            // touching the file.
            JsonObject seed = new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/backend/seed.json")),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            JsonArray points = new JsonArray();
            // Creates fids 100 to 144 inclusive, 45 points in all. Only fid 144, the last, is
            // checked, so the only checked point sits beyond the first rows the grid binds.
            for (int fid = 100; fid < 145; fid++) {
                JsonObject point = new JsonObject();
                point.addProperty("fid", fid);
                point.addProperty("name", "关注点" + fid);
                point.addProperty("check", fid == 144);
                points.add(point);
            }
            JsonObject category = new JsonObject();
            category.addProperty("cid", 6);
            category.addProperty("name", "关注点");
            category.add("points", points);
            // Appends the new category (cid 6) only to the focus array of the scene whose sid is
            // 11.
            for (JsonElement scene : seed.getAsJsonArray("scenes")) {
                if (scene.getAsJsonObject().get("sid").getAsInt() == 11) {
                    scene.getAsJsonObject().getAsJsonArray("focus").add(category);
                }
            }
            // Writes the changed seed to a temp file; Files.write returns that same path.
            Path file = Files.createTempFile("seed", ".json");
            return Files.write(file, seed.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // Turns IOException into an AssertionError, since the override cannot declare a
            // checked exception.
            throw new AssertionError(e);
        }
    }

    /** The fids the backend has checked for a channel. */
    private List<Integer> checkedPoints(int sid) {
        List<Integer> checked = new ArrayList<>();
        // The query asks for tid=1 and the given sid; each category lists its points under
        // "focusList".
        for (JsonElement category : get("userUserFocus/getUserFocusList?tid=1&sid=" + sid).getAsJsonArray()) {
            for (JsonElement point : category.getAsJsonObject().getAsJsonArray("focusList")) {
                if (point.getAsJsonObject().get("check").getAsBoolean()) {
                    checked.add(point.getAsJsonObject().get("fid").getAsInt());
                }
            }
        }
        return checked;
    }

    @Test
    public void tappingAnExpressReplyMakesItTheOnlyChoiceAtOnce() {
        ExpressReplyActivity express = Robolectric.buildActivity(ExpressReplyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExpressReplyActivity.class)
                        .putExtra("channelSid", 1).putExtra("channelTitle", "快递物流")).setup().get();
        RecyclerView replies = express.findViewById(R.id.mRecyclerView);
        // Four replies are expected, and the first is marked as chosen on load.
        waitUntil(() -> replies.getAdapter().getItemCount() == 4);
        assertEquals(View.VISIBLE, row(replies, 0).findViewById(R.id.item_exp_iv_yes).getVisibility());

        tap(row(replies, 2));
        // The backend must hold only fid 3 after a single tap, with no leaving. The mark also
        // moves away from row 0, so only one reply is chosen at a time.
        waitUntil(() -> checkedPoints(1).equals(List.of(3)));
        assertNotEquals(View.VISIBLE, row(replies, 0).findViewById(R.id.item_exp_iv_yes).getVisibility());
    }

    private FocusActivity openFocus(int sid) {
        return Robolectric.buildActivity(FocusActivity.class, new Intent(RuntimeEnvironment.getApplication(), FocusActivity.class)
                .putExtra("sid", sid).putExtra("channelFocusTitle", "关注点")).setup().get();
    }

    /** The grid of points on the given tab. */
    private static RecyclerView points(FocusActivity focus, int tab) {
        // Waits for the adapter before switching tabs, then waits for the tab's fragment to have a
        // view before reading its grid.
        ViewPager pager = focus.findViewById(R.id.mViewPager);
        waitUntil(() -> pager.getAdapter() != null);
        pager.setCurrentItem(tab);
        Fragment page = ((android.support.v4.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(tab);
        waitUntil(() -> page.getView() != null);
        return page.getView().findViewById(R.id.mRecyclerView);
    }

    @Test
    public void eachCategoryHasATabAndTheTogglesAreSavedOnLeaving() {
        FocusActivity focus = openFocus(8);
        RecyclerView first = points(focus, 0);
        // Channel 8 has two categories, so the pager has two tabs.
        assertEquals(2, ((ViewPager) focus.findViewById(R.id.mViewPager)).getAdapter().getCount());
        tap(row(first, 1));
        tap(row(first, 0));
        tap(row(points(focus, 1), 1));
        // Right after the three taps the backend still shows the loaded 8, 10, 13, which proves
        // nothing is sent during toggling.
        assertEquals(List.of(8, 10, 13), checkedPoints(8));

        focus.onBackPressed();
        waitUntil(focus::isFinishing);
        // After leaving, the set is 9, 10, 13, 14. Compared with 8, 10, 13, fid 8 was turned off
        // and fids 9 and 14 were turned on.
        assertEquals(List.of(9, 10, 13, 14), checkedPoints(8));
    }

    @Test
    public void aPointCheckedOffScreenStillCountsWhenAnotherIsUnchecked() {
        FocusActivity focus = openFocus(11);
        RecyclerView grid = points(focus, 0);
        waitUntil(() -> grid.getChildCount() > 0);
        // Row 44 has no view holder, so the one checked point, fid 144, is off screen.
        assertNull(grid.findViewHolderForAdapterPosition(44));
        // Two taps on row 0 check fid 100 and then uncheck it. The uncheck must be allowed because
        // fid 144 still counts, so only 144 is saved.
        tap(row(grid, 0));
        tap(row(grid, 0));
        focus.onBackPressed();
        waitUntil(focus::isFinishing);
        assertEquals(List.of(144), checkedPoints(11));
    }

    @Test
    public void theLastCheckedPointStaysOnAndLeavingUnchangedSendsNothing() {
        FocusActivity focus = openFocus(10);
        tap(row(points(focus, 0), 0));
        // Tapping the only checked point is refused with a toast. Leaving is then immediate, and
        // the backend keeps fid 11.
        assertEquals("至少选择一个~", toast());
        focus.onBackPressed();
        assertTrue(focus.isFinishing());
        assertEquals(List.of(11), checkedPoints(10));
    }
}
