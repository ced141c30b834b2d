package com.caltavia.aegis.android.util;

import android.os.SystemClock;
import android.view.View;

/**
 * Forwards a click to the wrapped listener unless it comes within waitMills of the last forwarded
 * one.
 */
public class ClickProxy implements View.OnClickListener {
    private final View.OnClickListener origin;
    private final long waitMills;
    private long lastClick = -1;

    public ClickProxy(View.OnClickListener origin, long waitMills) {
        this.origin = origin;
        this.waitMills = waitMills;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClick < 0 || now - lastClick >= waitMills) {
            lastClick = now;
            origin.onClick(v);
        }
    }
}
