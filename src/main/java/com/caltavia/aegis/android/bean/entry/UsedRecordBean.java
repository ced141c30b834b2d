/*
 * Holds four string fields and an int vid for one record, each with a getter and a setter that
 * returns this for chaining.
 */
package com.caltavia.aegis.android.bean.entry;

public class UsedRecordBean {
    private String name;

    private String description;

    private String path;

    private String img;

    /**
     * A primitive int, so an unset vid reads as 0 rather than null, and a caller cannot tell it
     * apart from a real 0.
     */
    private int vid;

    public int getVid() {
        return vid;
    }

    public UsedRecordBean setVid(int vid) {
        this.vid = vid;
        return this;
    }

    public String getName() {
        return name;
    }

    public UsedRecordBean setName(String name) {
        this.name = name;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public UsedRecordBean setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getPath() {
        return path;
    }

    public UsedRecordBean setPath(String path) {
        this.path = path;
        return this;
    }

    public String getImg() {
        return img;
    }

    public UsedRecordBean setImg(String img) {
        this.img = img;
        return this;
    }
}
