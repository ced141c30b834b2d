package com.caltavia.aegis.android.bean.entry;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One line of a call's dialogue. type 1 is the assistant (right), 2 the caller (left); it is also
 * the adapter's item type.
 */
public class CallDetailMsgBean implements MultiItemEntity {
    private int type;
    private String text;

    public int getType() {
        return type;
    }

    public CallDetailMsgBean setType(int type) {
        this.type = type;
        return this;
    }

    public String getText() {
        return text;
    }

    public CallDetailMsgBean setText(String text) {
        this.text = text;
        return this;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
