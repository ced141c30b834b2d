/*
 * Drives the scene screens against the backend as a logged-in user who may record, set up by
 * ReplyTestCase. Each test opens the scene list (ScenceActivity), waits for its twelve rows and
 * taps into an editor: ScenceEditActivity for the opening, or ScenceItemActivity and then
 * ScenceTalkSkillActivity for one reply. Each next screen is built from the intent the previous
 * one started. Results are checked on screen (toasts, row text, label visibility) and by reading
 * back what the backend stored through get. The field item hands the reply list opened by
 * openFirstReply to the tests that use it, and they destroy it themselves.
 */
package com.caltavia.aegis.android.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.widget.AudioPlayWidget;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Call scenes: their opening, the replies of a scene or of a category, and editing one reply. */
public class SceneTest extends ReplyTestCase {

    private RecyclerView openScenes() {
        RecyclerView rows = Robolectric.buildActivity(ScenceActivity.class).setup().get().findViewById(R.id.mRecylerview);
        // Waiting for all twelve rows means the later row() calls and the label checks at
        // positions up to 10 find bound data rather than an empty list.
        waitUntil(() -> rows.getAdapter().getItemCount() == 12);
        return rows;
    }

    private static View saveButton(Activity screen) {
        // The save action is the actionbar's third child (index 2). Both ScenceEditActivity and
        // ScenceTalkSkillActivity are found through this one position.
        return ((ViewGroup) screen.findViewById(R.id.mActionbar)).getChildAt(2);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theSceneOpeningIsSavedWithAPresetAndARecording() {
        RecyclerView rows = openScenes();
        // Row 0 is the opening scene. Before any change, its first info line shows the current
        // opening text.
        assertEquals("您好，我是机主的智能助理，请问您是哪位？", text(row(rows, 0), R.id.mTvInfo1));
        tap(row(rows, 0).findViewById(R.id.mRayRefuse));
        // waitForStart returns the intent that the tap started, so the edit screen is built with
        // the extras that the scene list put in it.
        ScenceEditActivity edit = Robolectric.buildActivity(ScenceEditActivity.class, waitForStart(ScenceEditActivity.class)).setup().get();
        // Choosing the preset at position 2 sets the opening text that is later read back from
        // prologue/commonReply.
        tap(row(edit.findViewById(R.id.mRecylerview), 2));
        tap(saveButton(edit));
        // A preset without a recording is refused with this toast, so the first save sends
        // nothing.
        assertEquals("请录音", toast());
        holdToRecord(edit.findViewById(R.id.mTvRecord));
        tap(saveButton(edit));
        // The second save answers asynchronously, so the backend's prologue text is polled until
        // it equals the chosen preset.
        waitUntil(() -> get("prologue/commonReply").getAsJsonObject().getAsJsonObject("prologue").get("text").getAsString()
                .equals("您好呀，机主正在忙，我先帮您记一下好吗？"));
    }

    @Test
    public void aDeletedOpeningRecordingIsNotSaved() {
        tap(row(openScenes(), 0).findViewById(R.id.mRayRefuse));
        ScenceEditActivity edit = Robolectric.buildActivity(ScenceEditActivity.class, waitForStart(ScenceEditActivity.class)).setup().get();
        tap(row(edit.findViewById(R.id.mRecylerview), 2));
        holdToRecord(edit.findViewById(R.id.mTvRecord));
        // Deleting the fresh recording puts the screen back in its no-recording state, so the save
        // below meets the same toast as if nothing had been recorded.
        tap(edit.findViewById(R.id.mIvDelete));
        tap(saveButton(edit));
        assertEquals("请录音", toast());
    }

    /** The express scene's reply list, opened by openFirstReply. */
    private ActivityController<ScenceItemActivity> item;

    /** Opens the express scene's replies from the scene list, then the editor of its first reply. */
    private ActivityController<ScenceTalkSkillActivity> openFirstReply() {
        // Row 1 is the express scene. Its reply list holds two entries, and they are waited for
        // before the first is tapped.
        tap(row(openScenes(), 1).findViewById(R.id.mRayRefuse));
        item = Robolectric.buildActivity(ScenceItemActivity.class, waitForStart(ScenceItemActivity.class)).setup();
        RecyclerView replies = item.get().findViewById(R.id.mRecylerview);
        waitUntil(() -> replies.getAdapter().getItemCount() == 2);
        tap(row(replies, 0));
        return Robolectric.buildActivity(ScenceTalkSkillActivity.class, waitForStart(ScenceTalkSkillActivity.class)).setup();
    }

    @Test
    public void aSceneReplyIsRewrittenFromASystemReplyAndTheListReloads() {
        ActivityController<ScenceTalkSkillActivity> skill = openFirstReply();
        RecyclerView replies = item.get().findViewById(R.id.mRecylerview);
        // Tapping the first system reply fills the name field with that reply's name, which the
        // test then edits.
        tap(row(skill.get().findViewById(R.id.mRecylerview), 0));
        EditText name = skill.get().findViewById(R.id.mEdName);
        assertEquals("快递物流", name.getText().toString());
        // An empty name is refused by toast before any save.
        name.setText("");
        tap(saveButton(skill.get()));
        assertEquals("话术名称不能为空", toast());

        name.setText("放门口");
        holdToRecord(skill.get().findViewById(R.id.mTvRecord));
        AudioPlayWidget player = skill.get().findViewById(R.id.mApvPlay);
        // The recording has reached the widget only once its MediaPlayer exists, so save is tapped
        // after that.
        waitUntil(() -> player.getMediaPlayer() != null);
        tap(saveButton(skill.get()));
        waitUntil(() -> "修改成功".equals(toast()));
        // The item screen stays alive under the editor and reloads its list. Its first row taking
        // the new name shows that the reload happened.
        waitUntil(() -> text(row(replies, 0), R.id.mTvName).equals("放门口"));
        // The backend keeps the chosen system reply's text, and the path is non-empty because a
        // recording was saved with it.
        JsonObject saved = get("sreply/getCommonSceneReply?sid=1").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("请把快递放在门口，谢谢。", saved.get("text").getAsString());
        assertFalse(saved.get("path").getAsString().isEmpty());
        skill.destroy();
        item.destroy();
    }

    @Test
    public void everySceneWithCategoriesShowsTheirLabels() {
        RecyclerView rows = openScenes();
        // Positions 1, 2, 8 and 10 are the scenes that have categories, and each must show its
        // label view.
        for (int position : new int[] {1, 2, 8, 10}) {
            assertEquals(View.VISIBLE, row(rows, position).findViewById(R.id.mLableView).getVisibility());
        }
    }

    @Test
    public void aDeletedReplyRecordingIsNotSaved() {
        ActivityController<ScenceTalkSkillActivity> skill = openFirstReply();

        holdToRecord(skill.get().findViewById(R.id.mTvRecord));
        AudioPlayWidget player = skill.get().findViewById(R.id.mApvPlay);
        waitUntil(() -> player.getMediaPlayer() != null);
        tap(skill.get().findViewById(R.id.mIvDelete));
        tap(saveButton(skill.get()));
        waitUntil(() -> "修改成功".equals(toast()));
        JsonObject saved = get("sreply/getCommonSceneReply?sid=1").getAsJsonArray().get(0).getAsJsonObject();
        // After the delete, the backend holds an empty path rather than leaving the recording in
        // place.
        assertEquals("", saved.get("path").getAsString());
        skill.destroy();
        item.destroy();
    }

    @Test
    public void aCategoryLabelListsTheRepliesOfThatCategory() {
        View recruiting = row(openScenes(), 8);
        // Tapping the second label (index 1) of row 8 opens the reply list of that one category,
        // which holds two replies.
        tap(((ViewGroup) recruiting.findViewById(R.id.mLableView)).getChildAt(1));
        ActivityController<ScenceItemActivity> item = Robolectric.buildActivity(ScenceItemActivity.class, waitForStart(ScenceItemActivity.class)).setup();
        RecyclerView replies = item.get().findViewById(R.id.mRecylerview);
        waitUntil(() -> replies.getAdapter().getItemCount() == 2);
        assertEquals("来电信息", text(row(replies, 0), R.id.mTvName));
        item.destroy();
    }
}
