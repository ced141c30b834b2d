package com.caltavia.aegis.android.bean.entry;

/**
 * A line to record in the guide. index is its slot number as text.
 */
public class RecordBean {
    private String text;
    private String index;

    public String getText() {
        return text;
    }

    public String getIndex() {
        return index;
    }
}
