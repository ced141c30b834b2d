package com.caltavia.aegis.android.bean.entry;

import java.util.List;

/**
 * One page of a black or white list.
 */
public class UserContactBaseBean {
    private List<UserContactBean> records;

    public List<UserContactBean> getRecords() {
        return records;
    }

    public UserContactBaseBean setRecords(List<UserContactBean> records) {
        this.records = records;
        return this;
    }
}
