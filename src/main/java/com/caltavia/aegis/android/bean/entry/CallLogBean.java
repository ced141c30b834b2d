/*
 * Data holder for one call-log row. Every setter returns this, so a row can be built in a single
 * chain such as new CallLogBean().setCallId(id).setAiNum(n). String fields are null and callinTime
 * is 0 until they are set.
 */
package com.caltavia.aegis.android.bean.entry;

public class CallLogBean {

    /**
     * A long here, while CallDetailBean keeps its call-in time as a String, so moving a value
     * between the two needs a conversion.
     */
    private long callinTime;
    private String callId;
    private String aiNum;
    private String callerNum;
    private String callerName;
    private String location;
    private String mark;
    /**
     * Text, not a number, so totals or comparisons need it parsed first.
     */
    private String markCount;
    private String scene;
    private String numberType;
    private String answerType;
    private String detailId;

    public long getCallinTime() {
        return callinTime;
    }

    public CallLogBean setCallinTime(long callinTime) {
        this.callinTime = callinTime;
        // Returning this is what allows the chained style; the setter changes no other field.
        return this;
    }

    public String getCallId() {
        return callId;
    }

    public CallLogBean setCallId(String callId) {
        this.callId = callId;
        return this;
    }

    public String getAiNum() {
        return aiNum;
    }

    public CallLogBean setAiNum(String aiNum) {
        this.aiNum = aiNum;
        return this;
    }

    public String getCallerNum() {
        return callerNum;
    }

    public CallLogBean setCallerNum(String callerNum) {
        this.callerNum = callerNum;
        return this;
    }

    public String getCallerName() {
        return callerName;
    }

    public CallLogBean setCallerName(String callerName) {
        this.callerName = callerName;
        return this;
    }

    public String getLocation() {
        return location;
    }

    public CallLogBean setLocation(String location) {
        this.location = location;
        return this;
    }

    public String getMark() {
        return mark;
    }

    public CallLogBean setMark(String mark) {
        this.mark = mark;
        return this;
    }

    public String getMarkCount() {
        return markCount;
    }

    public CallLogBean setMarkCount(String markCount) {
        this.markCount = markCount;
        return this;
    }

    public String getScene() {
        return scene;
    }

    public CallLogBean setScene(String scene) {
        this.scene = scene;
        return this;
    }

    public String getNumberType() {
        return numberType;
    }

    public CallLogBean setNumberType(String numberType) {
        this.numberType = numberType;
        return this;
    }

    public String getAnswerType() {
        return answerType;
    }

    public CallLogBean setAnswerType(String answerType) {
        this.answerType = answerType;
        return this;
    }

    public String getDetailId() {
        return detailId;
    }

    public CallLogBean setDetailId(String detailId) {
        this.detailId = detailId;
        return this;
    }
}
