package com.caltavia.aegis.android.bean.entry;

import java.util.List;

/**
 * A message with the intentions found in it.
 */
public class MsgBackUpBean {
    private List<String> intentions;
    private String text;

    public List<String> getIntentions() {
        return intentions;
    }

    public String getText() {
        return text;
    }
}
