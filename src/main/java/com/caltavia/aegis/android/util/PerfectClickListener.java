/*
 * Subclasses put their click handling in onNoDoubleClick, which onClick runs only for a new view
 * id or after more than a second.
 */
package com.caltavia.aegis.android.util;

import android.view.View;

import java.util.Calendar;

public abstract class PerfectClickListener implements View.OnClickListener {
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;
    private int id = -1;

    @Override
    public void onClick(View v) {
        // Example on one view: clicks at 0, 800 and 1200 ms fire at 0 and 1200; the dropped 800 ms
        // click leaves lastClickTime unchanged, and a click exactly 1000 ms later is also dropped.
        long currentTime = Calendar.getInstance().getTimeInMillis();
        int id = v.getId();
        // Only the last id is tracked, so alternating between two views sharing this listener
        // fires every click.
        if (this.id != id) {
            this.id = id;
            lastClickTime = currentTime;
            onNoDoubleClick(v);
            return;
        }
        if ((currentTime - lastClickTime) > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }
    }

    protected abstract void onNoDoubleClick(View v);
}
