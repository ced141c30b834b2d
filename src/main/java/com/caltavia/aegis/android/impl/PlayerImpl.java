/*
 * Callback contract for playback start, pause, error and stop, plus onPro, which takes an int.
 */
package com.caltavia.aegis.android.impl;

public interface PlayerImpl {
    void startPlay();

    void pasuePlay();

    void onPro(int pro);

    void onPlayError();

    void onPlayStop();
}
