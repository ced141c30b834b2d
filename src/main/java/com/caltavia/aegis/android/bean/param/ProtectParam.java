/*
 * Pairs an unblock type string with an on flag, both set through setters that return this. The on
 * flag starts false.
 */
package com.caltavia.aegis.android.bean.param;

public class ProtectParam {

    private String  unblockTelType;

    private boolean on;

    public String getUnblockTelType() {
        return unblockTelType;
    }

    public ProtectParam setUnblockTelType(String unblockTelType) {
        this.unblockTelType = unblockTelType;
        return this;
    }

    public boolean isOn() {
        return on;
    }

    public ProtectParam setOn(boolean on) {
        this.on = on;
        return this;
    }
}
