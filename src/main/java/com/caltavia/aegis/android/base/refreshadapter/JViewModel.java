/*
 * Keeps a paging counter for list screens: onListRefresh resets it through initLoadOffset, and
 * each getLoadOffset call increments it and then returns it.
 */
package com.caltavia.aegis.android.base.refreshadapter;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.support.annotation.NonNull;

public class JViewModel extends AndroidViewModel {

    private int loadOffset;

    public JViewModel(@NonNull Application application) {
        super(application);
        this.loadOffset = initLoadOffset();
    }

    public void onDestroy() {
    }

    public void onListRefresh() {
        this.loadOffset = initLoadOffset();
    }

    public void onListLoad(int loadOffset) {
    }

    public int getLoadOffset() {
        // Reading the offset advances it: starting from 0, successive calls return 1, 2 and 3.
        return ++loadOffset;
    }

    public int initLoadOffset() {
        return 0;
    }

    public int timeout() {
        return 20;
    }
}
