package com.caltavia.aegis.android.bean.entry;

/**
 * A system preset line (prologue or reply).
 */
public class SystemOpeningBean {
    private String name;
    private String text;

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }
}
