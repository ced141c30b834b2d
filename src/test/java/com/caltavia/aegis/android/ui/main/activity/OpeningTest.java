package com.caltavia.aegis.android.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.caltavia.aegis.android.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The common scripts screen and the editor of its opening and identity check. */
public class OpeningTest extends ReplyTestCase {

    private ActivityController<ChannelDetailActivity> detail;

    /** The common scripts as MainActivity.showAudioDialog opens them. */
    private void openDetail() {
        detail = Robolectric.buildActivity(ChannelDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChannelDetailActivity.class).putExtra("sid", "")
                        .putExtra("channelId", "").putExtra("channelTitle", "通用话术").putExtra("channelType", "3")
                        .putExtra("fromOpen", true)).setup();
        TextView askWho = detail.get().findViewById(R.id.mTvBottomTxt);
        waitUntil(() -> askWho.getText().toString().equals("请问您找机主有什么事？"));
    }

    private JsonObject commonReply(String which) {
        return get("prologue/commonReply").getAsJsonObject().getAsJsonObject(which);
    }

    /** Picks a preset, records and saves in the editor that the card opened. */
    private void editWithPreset(int card, int preset) {
        tap(detail.get().findViewById(card));
        TalkEditActivity edit = Robolectric.buildActivity(TalkEditActivity.class, waitForStart(TalkEditActivity.class)).setup().get();
        tap(row(edit.findViewById(R.id.mRecyclerView), preset));
        tap(edit.findViewById(R.id.mTvSave));
        assertEquals("请录音", toast());
        holdToRecord(edit.findViewById(R.id.mTvLongRecord));
        tap(edit.findViewById(R.id.mTvSave));
        waitUntil(edit::isFinishing);
    }

    @Test
    public void theOpeningIsSavedWithAPresetAndANewRecordingAndShownOnReturn() {
        openDetail();
        editWithPreset(R.id.mLlTop, 1);
        JsonObject prologue = commonReply("prologue");
        assertEquals("您好，机主暂时无法接听，请问有什么事？", prologue.get("text").getAsString());
        assertFalse(prologue.get("path").getAsString().isEmpty());

        detail.pause().resume();
        TextView opening = detail.get().findViewById(R.id.mTvTopTxt);
        waitUntil(() -> opening.getText().toString().equals("您好，机主暂时无法接听，请问有什么事？"));
    }

    @Test
    public void theIdentityCheckOffersItsSystemRepliesAndItsSaveIsNoted() {
        openDetail();
        editWithPreset(R.id.mLlBottom, 1);
        assertEquals("请问您贵姓，找机主是什么事情呢？", commonReply("askWho").get("text").getAsString());
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("aegis", 0).getBoolean("isRefuse", false));
    }
}
