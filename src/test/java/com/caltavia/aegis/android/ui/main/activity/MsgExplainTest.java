/*
 * Opens the message list from the drawer, a message detail directly and the usage guide directly.
 * It checks that the back control of each one finishes its activity, and that the guide shows its
 * title.
 */
package com.caltavia.aegis.android.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.caltavia.aegis.android.BackendTestCase;
import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MsgExplainTest extends BackendTestCase {

    @Test
    public void messagesOpenFromTheDrawerAndBackCloses() throws Exception {
        logIn("13800138000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.mRelMsg).performClick();
        MsgActivity msg = Robolectric.buildActivity(MsgActivity.class, waitForStart(MsgActivity.class)).setup().get();
        msg.findViewById(R.id.mRelBack).performClick();
        assertTrue(msg.isFinishing());
    }

    @Test
    public void aMessageDetailStartedDirectlyClosesOnBack() {
        // Built without an intent, so the detail gets no extras.
        MsgDetailActivity detail = Robolectric.buildActivity(MsgDetailActivity.class).setup().get();
        detail.findViewById(R.id.mRelBack).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void theUsageGuideShowsItsTitleAndClosesOnBack() {
        ExplainActivity explain = Robolectric.buildActivity(ExplainActivity.class).setup().get();
        // Reads the action bar by child index: 0 is the back control and 1 is the title.
        ViewGroup bar = explain.findViewById(R.id.mActionbar);
        assertEquals("使用说明", ((TextView) bar.getChildAt(1)).getText().toString());
        bar.getChildAt(0).performClick();
        assertTrue(explain.isFinishing());
    }
}
