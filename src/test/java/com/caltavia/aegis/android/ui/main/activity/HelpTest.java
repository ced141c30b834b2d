/*
 * Follows help from the drawer's feedback entry through the question list and the answer screen to
 * the screen that shows a forwarding code and dials it. The operator preference "0" and the
 * FORWARDIN number are set first, and the expected code wraps that number as *67*…#. The second
 * test opens an answer of type "30" directly, checks that its pictures replace the text, and
 * checks that the yes and no boxes exclude each other.
 */
package com.caltavia.aegis.android.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.caltavia.aegis.android.BackendTestCase;
import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.ui.main.MainActivity;
import com.drarotec.http.utils.InfoConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class HelpTest extends BackendTestCase {

    @Test
    public void aQuestionFromTheDrawerShowsItsAnswerWhoseLinkGivesTheForwardingCode() throws Exception {
        logIn("13800138000");
        // commit() writes synchronously, so the operator value is in place before MainActivity
        // starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("aegis", 0).edit().putString("operator", "0").commit();
        InfoConfig.getInstance().set("FORWARDIN", "02100000000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.mRelFeedback).performClick();
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, waitForStart(HelpActivity.class)).setup().get();

        ExpandableListView list = help.findViewById(R.id.mExpandableListView);
        // Positions are flat rows. Tapping position 1 expands that group, and position 3 is then
        // counted among the rows the expansion added.
        tap(list, 1);
        tap(list, 3);
        HelpDetailActivity detail = Robolectric.buildActivity(HelpDetailActivity.class, waitForStart(HelpDetailActivity.class)).setup().get();
        TextView answer = detail.findViewById(R.id.mTvAnswer);
        assertEquals("如何开通呼叫转移？", ((TextView) detail.findViewById(R.id.mTvQuest)).getText().toString());

        ((Spanned) answer.getText()).getSpans(0, answer.length(), ClickableSpan.class)[0].onClick(answer);
        QuestActivity quest = Robolectric.buildActivity(QuestActivity.class, waitForStart(QuestActivity.class)).setup().get();
        assertEquals("*67*02100000000#", ((TextView) quest.findViewById(R.id.mTvTel)).getText().toString());
        quest.findViewById(R.id.mTvCall).performClick();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // In the tel: URI the trailing # appears encoded as %23.
        assertEquals("tel:*67*02100000000%23", dial.getDataString());
    }

    @Test
    public void anAnswerInPicturesHidesTheTextAndOnlyOneOfYesAndNoStaysChecked() {
        HelpDetailActivity detail = Robolectric.buildActivity(HelpDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HelpDetailActivity.class).putExtra("type", "30")).setup().get();
        assertEquals(View.GONE, detail.findViewById(R.id.mTvAnswer).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.mLlTxtImg).getVisibility());

        CheckBox yes = detail.findViewById(R.id.mCheckYes), no = detail.findViewById(R.id.mCheckNo);
        // Checking no after yes must leave yes unchecked.
        yes.performClick();
        no.performClick();
        assertFalse(yes.isChecked());
        assertTrue(no.isChecked());
    }

    private static void tap(ExpandableListView list, int position) {
        advance(10);
        // getChildAt takes an index among visible children, so the first visible position is
        // subtracted; position 3 with first visible 0 gives child 3.
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
    }
}
