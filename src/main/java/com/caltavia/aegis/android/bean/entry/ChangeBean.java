/*
 * Pairs a callFordType string with an on flag; both setters return this for chaining, and on
 * starts false.
 */
package com.caltavia.aegis.android.bean.entry;

public class ChangeBean {

    private String callFordType;
    private boolean on;

    public String getCallFordType() {
        return callFordType;
    }

    public ChangeBean setCallFordType(String callFordType) {
        this.callFordType = callFordType;
        return this;
    }

    public boolean isOn() {
        return on;
    }

    public ChangeBean setOn(boolean on) {
        this.on = on;
        return this;
    }
}
