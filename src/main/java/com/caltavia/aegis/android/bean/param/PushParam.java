/*
 * Holds an int scene type, an int tid and a push flag, which start at 0, 0 and false.
 */
package com.caltavia.aegis.android.bean.param;

public class PushParam {

    private  int  scenetype;

    private  int  tid;

    private boolean push;

    public boolean isPush() {
        return push;
    }

    /**
     * Returns void, unlike the other two setters, so it cannot be chained.
     */
    public void setPush(boolean push) {
        this.push = push;
    }

    public int getScenetype() {
        return scenetype;
    }

    public PushParam setScenetype(int scenetype) {
        this.scenetype = scenetype;
        return this;
    }

    public int getTid() {
        return tid;
    }

    public PushParam setTid(int tid) {
        this.tid = tid;
        return this;
    }
}
