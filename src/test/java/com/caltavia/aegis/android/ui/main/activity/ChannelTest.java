/*
 * Checks the channel screen of common replies under Robolectric and reads back what the backend
 * saved. open() builds the activity and keeps it and its top and bottom lists in fields, so each
 * test calls it before tapping rows. sceneType calls get for the guide scene list on every call,
 * which lets waitUntil poll until a saved change shows on the backend, apart from what the views
 * display.
 */
package com.caltavia.aegis.android.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.caltavia.aegis.android.R;
import com.drarotec.http.utils.InfoConfig;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Common replies: the two sets of call channels, moving between them, saving, and where a channel leads. */
public class ChannelTest extends ReplyTestCase {

    private ChannelActivity channels;
    private RecyclerView top, bottom;

    private void open() {
        channels = Robolectric.buildActivity(ChannelActivity.class).setup().get();
        top = channels.findViewById(R.id.mRecyclerViewTop);
        bottom = channels.findViewById(R.id.mRecyclerViewBottom);
    }

    /**
     * Returns the type of the scene with that sid, or null if the list has no such sid.
     */
    private String sceneType(int sid) {
        for (JsonElement scene : get("userScene/getGuideUserSceneInfo?tid=1").getAsJsonArray()) {
            if (scene.getAsJsonObject().get("sid").getAsInt() == sid) {
                return scene.getAsJsonObject().get("type").getAsString();
            }
        }
        return null;
    }

    @Test
    public void editingMovesChannelsBetweenTheSetsAndFinishingSavesThem() {
        open();
        // Editing starts only once both sets are loaded, with 5 channels on top and 6 below.
        waitUntil(() -> top.getAdapter().getItemCount() == 5 && bottom.getAdapter().getItemCount() == 6);
        tap(channels.findViewById(R.id.mTvEditOrFinish));
        tap(row(top, 2));
        tap(row(bottom, 0));
        // One channel went down and one came up, so both counts stay as they were.
        assertEquals(5, top.getAdapter().getItemCount());
        assertEquals(6, bottom.getAdapter().getItemCount());
        // Moves are not saved yet, so channel 8 still has type 0 on the backend.
        assertEquals("0", sceneType(8));

        tap(channels.findViewById(R.id.mTvEditOrFinish));
        waitUntil(() -> "1".equals(sceneType(8)) && "0".equals(sceneType(3)));
    }

    @Test
    public void aChannelOpensItsRepliesOrItsFocusPointsAndOneWithoutPointsSaysSo() {
        open();
        tap(row(top, 0));
        assertEquals(1, waitForStart(ExpressReplyActivity.class).getIntExtra("channelSid", -1));
        tap(row(top, 4));
        // Row 4 has no focus points, so a toast shows and no screen starts.
        assertEquals("暂无关注点", toast());
        assertNull(nextStarted());
        tap(row(top, 2));
        assertEquals(8, waitForStart(FocusActivity.class).getIntExtra("sid", -1));
    }

    @Test
    public void aFailedLoadOffersARetryThatLoadsTheChannels() throws Exception {
        // An expired token makes the first load fail and brings up the retry view; logging in
        // before the refresh tap lets the retry load the channels.
        InfoConfig.getInstance().set("U_TOKEN", "expired");
        open();
        View retry = channels.findViewById(R.id.mLlNoNetwork);
        waitUntil(() -> retry.getVisibility() == View.VISIBLE);
        logIn("13800000001");
        tap(channels.findViewById(R.id.mTvRefresh));
        waitUntil(() -> top.getAdapter().getItemCount() == 5);
        assertEquals(View.GONE, retry.getVisibility());
    }
}
