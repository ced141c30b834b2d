package com.caltavia.aegis.android.bean.entry;

/**
 * A mark label that can be put on a caller number.
 */
public class MarkInfoBean {
    private String name;

    public String getName() {
        return name;
    }

    public MarkInfoBean setName(String name) {
        this.name = name;
        return this;
    }
}
