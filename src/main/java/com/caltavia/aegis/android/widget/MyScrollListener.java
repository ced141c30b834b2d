package com.caltavia.aegis.android.widget;

/**
 * Holds the callbacks for hiding and showing a bar while content scrolls.
 */
public class MyScrollListener {

    public interface HideScrollListener {
        void onHide();

        void onShow();
    }
}
