package com.caltavia.aegis.android.ui.main.activity;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.caltavia.aegis.android.BackendTestCase;
import com.caltavia.aegis.android.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ContactLogActivityTest extends BackendTestCase {

    @Test
    public void explore() throws Exception {
        logIn("13800138000");
        ContactLogActivity activity = Robolectric.buildActivity(ContactLogActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.mRecyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        System.out.println("ROWS " + list.getChildCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.mTvTel);
            System.out.println("ROW " + (t == null ? null : t.getText()));
        }
    }
}
