/*
 * Holds tid, vid, a use flag, an img string and a name.
 */
package com.caltavia.aegis.android.bean.entry;

public class CustomAssisBean {
    private int tid;
    private int vid;
    private boolean use;
    private String img;
    private String name;

    public int getTid() {
        return tid;
    }

    /**
     * setTid, setVid and setUse return this, but setImg and setName return void, so in a chain
     * such as new CustomAssisBean().setTid(1).setVid(2).setImg(s) those two can only come last.
     */
    public CustomAssisBean setTid(int tid) {
        this.tid = tid;
        return this;
    }

    public int getVid() {
        return vid;
    }

    public CustomAssisBean setVid(int vid) {
        this.vid = vid;
        return this;
    }

    public boolean isUse() {
        return use;
    }

    public CustomAssisBean setUse(boolean use) {
        this.use = use;
        return this;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
