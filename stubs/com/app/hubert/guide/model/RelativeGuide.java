package com.app.hubert.guide.model;

/*
 * Stand-in for NewbieGuide's RelativeGuide (com.app.hubert.guide.model): a layout placed beside a
 * highlight at a gravity, offset in pixels. The leading boolean is taken as the app passes it; the
 * library's public constructors have no such argument. Nothing is drawn (see NewbieGuide).
 */

import android.support.annotation.LayoutRes;

public class RelativeGuide {

    public RelativeGuide(boolean flag, @LayoutRes int layout, int gravity) {
    }

    public RelativeGuide(boolean flag, @LayoutRes int layout, int gravity, int offset) {
    }
}
