/*
 * Three blocking flags with chaining setters; a new instance has all three set to false.
 * LoginBean.BlockTelSettingBean uses the same three flag names, but the two types are unrelated,
 * so moving settings between them means copying each flag in turn.
 */
package com.caltavia.aegis.android.bean.entry;

public class FilterBean {

    private boolean blockStartWith400And800Tel;
    private boolean blockStartWith170And171Tel;
    private boolean blockStartWith95And96Tel;

    public boolean isBlockStartWith400And800Tel() {
        return blockStartWith400And800Tel;
    }

    public FilterBean setBlockStartWith400And800Tel(boolean blockStartWith400And800Tel) {
        this.blockStartWith400And800Tel = blockStartWith400And800Tel;
        // Returns this, so the three setters can be chained in any order.
        return this;
    }

    public boolean isBlockStartWith170And171Tel() {
        return blockStartWith170And171Tel;
    }

    public FilterBean setBlockStartWith170And171Tel(boolean blockStartWith170And171Tel) {
        this.blockStartWith170And171Tel = blockStartWith170And171Tel;
        return this;
    }

    public boolean isBlockStartWith95And96Tel() {
        return blockStartWith95And96Tel;
    }

    public FilterBean setBlockStartWith95And96Tel(boolean blockStartWith95And96Tel) {
        this.blockStartWith95And96Tel = blockStartWith95And96Tel;
        return this;
    }
}
