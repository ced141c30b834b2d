/*
 * Wraps a list of CallLogBean records. getRecords returns the stored list itself, which is null
 * until set.
 */
package com.caltavia.aegis.android.bean.entry;

import java.util.List;

/**
 * One page of call records.
 */
public class ContactLogBean {
    private List<CallLogBean> records;

    public List<CallLogBean> getRecords() {
        return records;
    }

    public ContactLogBean setRecords(List<CallLogBean> records) {
        this.records = records;
        return this;
    }
}
