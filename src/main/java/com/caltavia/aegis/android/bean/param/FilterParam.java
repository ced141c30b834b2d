/*
 * Pairs a block type string with an on flag. Both setters return this, and on defaults to false.
 */
package com.caltavia.aegis.android.bean.param;

public class FilterParam {

    private String blockTelType;

    private  boolean  on;

    public String getBlockTelType() {
        return blockTelType;
    }

    public FilterParam setBlockTelType(String blockTelType) {
        this.blockTelType = blockTelType;
        return this;
    }

    public boolean isOn() {
        return on;
    }

    public FilterParam setOn(boolean on) {
        this.on = on;
        return this;
    }
}
