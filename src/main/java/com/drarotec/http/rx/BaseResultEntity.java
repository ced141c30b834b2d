/*
 * Holds a decoded response envelope. returnCode and returnMsg have getters and setters; data has
 * only a getter.
 */
package com.drarotec.http.rx;

/**
 * Envelope of every response: {"returnCode":int, "returnMsg":String, "data":T}.
 */
public class BaseResultEntity<T> {

    private int returnCode;
    private String returnMsg;
    /**
     * With no setter, data is only filled when Gson decodes the fields directly.
     */
    private T data;

    public int getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

    public T getData() {
        return data;
    }
}
