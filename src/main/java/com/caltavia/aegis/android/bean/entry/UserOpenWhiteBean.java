package com.caltavia.aegis.android.bean.entry;

/**
 * A prologue of the user.
 */
public class UserOpenWhiteBean {
    private String text;

    public String getText() {
        return text;
    }
}
