package com.caltavia.aegis.android.bean.entry;

/**
 * Result of sending an SMS code. code is "OK" when sent, or "isv.BUSINESS_LIMIT_CONTROL" when the
 * sending limit is reached.
 */
public class CodeBean {
    private String code;

    public String getCode() {
        return code;
    }

    public CodeBean setCode(String code) {
        this.code = code;
        return this;
    }
}
