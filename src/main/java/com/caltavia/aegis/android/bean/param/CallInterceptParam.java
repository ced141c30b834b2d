/*
 * Holds a caller string and a type string. Each is set through a setter that returns this, so both
 * can be filled in one chained expression.
 */
package com.caltavia.aegis.android.bean.param;

public class CallInterceptParam {

    private String caller;

    private String type;

    public String getCaller() {
        return caller;
    }

    public CallInterceptParam setCaller(String caller) {
        this.caller = caller;
        return this;
    }

    public String getType() {
        return type;
    }

    public CallInterceptParam setType(String type) {
        this.type = type;
        return this;
    }
}
