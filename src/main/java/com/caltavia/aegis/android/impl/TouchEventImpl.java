/*
 * Touch callback contract: onTouch takes a flag, and two onTouchUP overloads take a file name or
 * an int duration.
 */
package com.caltavia.aegis.android.impl;

public interface TouchEventImpl {
    void onTouch(boolean b);

    void onTouchUP(boolean b, String fileName);

    void onTouchUP(boolean b, int duration);
}
