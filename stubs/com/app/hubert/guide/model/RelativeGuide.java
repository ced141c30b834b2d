package com.app.hubert.guide.model;

/*
 * Stand-in for NewbieGuide's RelativeGuide (com.app.hubert.guide.model): a layout placed beside a
 * highlight at a gravity, offset in pixels. The leading boolean is taken as the app passes it; the
 * library's public constructors have no such argument. See NewbieGuide for how it is shown.
 */

import android.support.annotation.LayoutRes;

public class RelativeGuide {

    public final int layout;
    public final int gravity;
    public final int offset;

    public RelativeGuide(boolean flag, @LayoutRes int layout, int gravity) {
        this(flag, layout, gravity, 0);
    }

    public RelativeGuide(boolean flag, @LayoutRes int layout, int gravity, int offset) {
        this.layout = layout;
        this.gravity = gravity;
        this.offset = offset;
    }
}
