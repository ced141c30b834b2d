/*
 * Maps a microphone level reported during the sixth recording to one of six level icons in that
 * recording's dialog; it is posted to the UI thread by GuideThreeRecordDialogListener6.
 */
package com.caltavia.aegis.android.ui.splash.fragment;

import com.caltavia.aegis.android.R;

/**
 * Keeps the listener only to reach fragment6 through its chain; one instance is made per level
 * update, with db fixed at construction.
 */
class GuideThreeLevelRunnable6 implements Runnable {
    final GuideThreeRecordDialogListener6 listener;
    final double db;

    GuideThreeLevelRunnable6(final GuideThreeRecordDialogListener6 listener, final double db) {
        this.listener = listener;
        this.db = db;
    }

    /**
     * Bands are inclusive ranges: 20 picks icon 1, 52 icon 3, 95 icon 6. A value below 1, above 95
     * or between bands such as 45.5 leaves the icon as it was.
     */
    @Override
    public void run() {
        //db 声音级别管理
        if (db >= 1 && db <= 45) {
            listener.touch.fragment.fragment6.getIvLevel().setImageResource(R.drawable.icon_db1);//1档
        } else if (db >= 46 && db <= 50) {
            listener.touch.fragment.fragment6.getIvLevel().setImageResource(R.drawable.icon_db2);//2档
        } else if (db >= 51 && db <= 55) {
            listener.touch.fragment.fragment6.getIvLevel().setImageResource(R.drawable.icon_db3);//3档
        } else if (db >= 56 && db <= 60) {
            listener.touch.fragment.fragment6.getIvLevel().setImageResource(R.drawable.icon_db4);//4档
        } else if (db >= 61 && db <= 65) {
            listener.touch.fragment.fragment6.getIvLevel().setImageResource(R.drawable.icon_db5);//5档
        } else if (db >= 66 && db <= 95) {
            listener.touch.fragment.fragment6.getIvLevel().setImageResource(R.drawable.icon_db6);//6档
        }
    }
}
