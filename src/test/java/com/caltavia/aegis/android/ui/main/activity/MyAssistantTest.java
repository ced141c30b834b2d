/*
 * Opens the assistant screen and waits for its three voices. inUse reports a row as chosen when
 * its left marker is visible; a row with no view holder counts as not chosen. The first test picks
 * voice 1 and expects a sticky CustomEvent describing it when the screen is left. The second test
 * shows that the custom voice first sends the user to record. Once replies are saved, the custom
 * voice can be chosen, currentTid becomes 2, and its setting link opens the recorder for editing.
 */
package com.caltavia.aegis.android.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.bean.event.CustomEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Choosing the assistant's voice, and the custom voice that needs recorded replies. */
public class MyAssistantTest extends ReplyTestCase {

    private MyAssistantActivity open() {
        MyAssistantActivity assistant = Robolectric.buildActivity(MyAssistantActivity.class).setup().get();
        RecyclerView voices = assistant.findViewById(R.id.mRecyclerView);
        waitUntil(() -> voices.getAdapter().getItemCount() == 3);
        return assistant;
    }

    private static boolean inUse(RecyclerView voices, int position) {
        RecyclerView.ViewHolder row = voices.findViewHolderForAdapterPosition(position);
        return row != null && row.itemView.findViewById(R.id.item_ass_view_left).getVisibility() == View.VISIBLE;
    }

    @Test
    public void aChosenVoiceIsStoredAndReportedToTheMainScreenOnLeaving() {
        MyAssistantActivity assistant = open();
        RecyclerView voices = assistant.findViewById(R.id.mRecyclerView);
        waitUntil(() -> inUse(voices, 0));
        tap(row(voices, 1));
        waitUntil(() -> inUse(voices, 1) && !inUse(voices, 0));

        assistant.onBackPressed();
        // removeStickyEvent both returns the event and clears it from the shared default bus, so
        // it cannot reach a later test.
        CustomEvent event = EventBus.getDefault().removeStickyEvent(CustomEvent.class);
        // The posted event describes voice 1: tid 1, not the custom one in use.
        assertFalse(event.isUse());
        assertEquals(1, event.getTid());
        assertEquals("忙碌", event.getName());
        assertTrue(assistant.isFinishing());
    }

    @Test
    public void theCustomVoiceAsksForRecordingsFirstAndIsChosenOnceTheyAreSaved() throws Exception {
        MyAssistantActivity assistant = open();
        tap(assistant.findViewById(R.id.mRelHeaderCustom));
        // With no saved replies, the custom header opens the recorder with isFirst true.
        assertTrue(waitForStart(RecordActivity.class).getBooleanExtra("isFirst", false));

        saveCustomReplies();

        tap(assistant.findViewById(R.id.mRelHeaderCustom));
        View setting = assistant.findViewById(R.id.mTvHeaderSetting);
        waitUntil(() -> setting.getVisibility() == View.VISIBLE);
        // Choosing the custom voice stores tid 2 under currentTid in the "aegis" preferences.
        assertEquals(2, RuntimeEnvironment.getApplication().getSharedPreferences("aegis", 0).getInt("currentTid", 0));
        tap(setting);
        // Once replies exist, the setting link opens the recorder with isFirst false.
        assertFalse(waitForStart(RecordActivity.class).getBooleanExtra("isFirst", true));
    }
}
