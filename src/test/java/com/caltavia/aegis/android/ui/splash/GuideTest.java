/*
 * Runs the first-run guide. The user toggles call-scene types in a grid, confirms with OK and
 * finishes. The choice must then be stored at the backend, the local "guide" flag must be set, and
 * the backend must report the guide complete. sceneTypes and guideCompleteAtBackend read the
 * backend directly through call, not through the app's screens. Taps are spaced with advance(600)
 * to clear the tap debounce.
 */
package com.caltavia.aegis.android.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.caltavia.aegis.android.BackendTestCase;
import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.ui.main.MainActivity;
import com.caltavia.aegis.android.ui.splash.activity.GuideActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class GuideTest extends BackendTestCase {

    private static final String PHONE = "13800000001";

    /** The scene types the backend holds for the user, by name. */
    private Map<String, String> sceneTypes() throws IOException {
        Map<String, String> types = new HashMap<>();
        for (JsonElement e : call("GET", "/api/core/core/userScene/getGuideUserSceneInfo?tid=1", null).getAsJsonArray("data")) {
            // Maps each scene name to its type string. The assertions below read "1" as chosen and
            // "0" as not chosen.
            types.put(e.getAsJsonObject().get("name").getAsString(), e.getAsJsonObject().get("type").getAsString());
        }
        return types;
    }

    /** completeGuide as the backend reports it at the next login. */
    private boolean guideCompleteAtBackend() {
        try {
            // A fresh code is requested so that a full login can be made, because the login
            // response carries completeGuide.
            call("GET", "/api/core/core/user/getCode/" + PHONE + "?type=app", null);
            JsonObject login = new JsonObject();
            login.addProperty("phoneNumber", PHONE);
            login.addProperty("code", backend.sentCode(PHONE));
            return call("POST", "/api/core/core/user/login", login).getAsJsonObject("data").get("completeGuide").getAsBoolean();
        } catch (IOException e) {
            // The IOException is rethrown unchecked so that the method can serve as a plain
            // boolean condition for waitUntil.
            throw new AssertionError(e);
        }
    }

    @Test
    public void theChosenScenesAreSavedAndTheGuideEndsInMain() throws Exception {
        logIn(PHONE);
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        RecyclerView grid = guide.findViewById(R.id.mRecyclerView);
        waitUntil(() -> grid.getChildCount() == 9); // after the intro; 快递物流 and 外卖配送 are left out

        // In the grid the first tile is on by default, and tapping it turns it off.
        grid.getChildAt(0).performClick(); // 银行/金融, chosen by default: off
        advance(600);
        grid.getChildAt(5).performClick(); // 招聘猎头: on
        advance(600);
        guide.findViewById(R.id.mTvOk).performClick();
        // After the toggles, the summary lists the default choices minus the one turned off, plus
        // the one turned on.
        assertEquals("我选择了：房产中介, 教育培训, 保险, 推销广告, 招聘猎头, 贷款",
                ((TextView) guide.findViewById(R.id.mTvMyChoose)).getText().toString());
        advance(600);
        guide.findViewById(R.id.mTvFinish).performClick();

        // Finishing starts MainActivity. completeGuide is polled because its update may land after
        // the start.
        waitForStart(MainActivity.class);
        Map<String, String> types = sceneTypes();
        assertEquals("0", types.get("银行/金融"));
        assertEquals("1", types.get("招聘猎头"));
        assertEquals("1", types.get("保险"));
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("aegis", Context.MODE_PRIVATE)
                .getBoolean("guide", false));
        waitUntil(this::guideCompleteAtBackend);
    }

    @Test
    public void finishingBeforeOkDoesNothing() throws Exception {
        logIn(PHONE);
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        RecyclerView grid = guide.findViewById(R.id.mRecyclerView);
        waitUntil(() -> grid.getChildCount() == 9);
        grid.getChildAt(0).performClick();
        advance(600);

        guide.findViewById(R.id.mTvFinish).performClick();
        advance(600);

        // Without OK, finishing starts nothing, and the deselected default is still "1" at the
        // backend.
        assertNull(nextStarted());
        assertEquals("1", sceneTypes().get("银行/金融"));
    }

    @Test
    public void backTwiceLeavesTheApp() {
        assertBackTwiceLeaves(Robolectric.buildActivity(GuideActivity.class).setup().get(), "请完成引导步骤~");
    }
}
