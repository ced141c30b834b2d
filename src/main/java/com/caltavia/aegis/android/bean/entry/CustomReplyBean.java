package com.caltavia.aegis.android.bean.entry;

/**
 * One of the eight custom assistant replies, in slot order.
 */
public class CustomReplyBean {
    private int rid;
    private String text;
    private String path;
    private int duration;

    public int getRid() {
        return rid;
    }

    public String getText() {
        return text;
    }

    public String getPath() {
        return path;
    }

    public int getDuration() {
        return duration;
    }
}
