/*
 * Holds the ids, name, description, image, path and in-use flag of one voice. Every setter returns
 * this, so a bean can be filled in one chained expression.
 */
package com.caltavia.aegis.android.bean.entry;

/**
 * An assistant voice. use is true for the voice in use; a name containing "自定义" marks the
 * custom voice.
 */
public class AssisBean {
    private int vid;
    private int tid;
    private String name;
    private String description;
    private String img;
    private String path;
    private boolean use;

    public int getVid() {
        return vid;
    }

    public AssisBean setVid(int vid) {
        this.vid = vid;
        return this;
    }

    public int getTid() {
        return tid;
    }

    public AssisBean setTid(int tid) {
        this.tid = tid;
        return this;
    }

    public String getName() {
        return name;
    }

    public AssisBean setName(String name) {
        this.name = name;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public AssisBean setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getImg() {
        return img;
    }

    public AssisBean setImg(String img) {
        this.img = img;
        return this;
    }

    public String getPath() {
        return path;
    }

    public AssisBean setPath(String path) {
        this.path = path;
        return this;
    }

    public boolean isUse() {
        return use;
    }

    /**
     * Setting use on one bean does not clear it on any other; keeping a single voice in use is up
     * to the caller.
     */
    public AssisBean setUse(boolean use) {
        this.use = use;
        return this;
    }
}
