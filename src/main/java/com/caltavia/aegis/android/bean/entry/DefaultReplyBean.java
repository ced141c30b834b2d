package com.caltavia.aegis.android.bean.entry;

/**
 * A system default reply of an assistant template.
 */
public class DefaultReplyBean {
    private String name;
    private String text;
    private String path;

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }

    public String getPath() {
        return path;
    }
}
