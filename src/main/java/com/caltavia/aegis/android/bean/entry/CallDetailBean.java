/*
 * Plain data holder for one call's detail record, with a list of CallDetailMsgBean entries in msg.
 * Every scalar field is a String, including the timestamps, the duration and the turn count. It
 * has only the implicit no-argument constructor and void setters, so each field stays null until
 * its setter runs and setters cannot be chained.
 */
package com.caltavia.aegis.android.bean.entry;

import java.util.List;

public class CallDetailBean {
    private String id;
    private String callId;
    private String callerNum;
    private String location;
    private String callerName;
    private String calledNum;
    /**
     * Stored as text, so comparing two timestamps as strings gives the right order only when both
     * have the same length; for example, "999" sorts after "1000".
     */
    private String callinTimestamp;
    /**
     * Also text, so arithmetic needs parsing first, and Integer.parseInt throws
     * NumberFormatException on null or non-digit input.
     */
    private String callDuration;
    private String aiNum;
    private String hangupType;
    /**
     * A String rather than a number, so the same parsing rule applies before turns can be compared
     * or summed.
     */
    private String interactTurns;
    /**
     * Same text form as callinTimestamp, so both must be parsed before the time between this and
     * hangupTimestamp can be found.
     */
    private String turnonTimestamp;
    private String hangupTimestamp;
    private String userMark;
    private String filePath;
    private String aiMark;
    private String operator;
    private String scene;
    private String answerType;
    private String userTelType;

    /**
     * Null until setMsg runs, so callers that iterate it must check for null first.
     */
    private List<CallDetailMsgBean> msg;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCallId() {
        return callId;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    public String getCallerNum() {
        return callerNum;
    }

    public void setCallerNum(String callerNum) {
        this.callerNum = callerNum;
    }

    public String getCallerName() {
        return callerName;
    }

    public void setCallerName(String callerName) {
        this.callerName = callerName;
    }

    public String getCalledNum() {
        return calledNum;
    }

    public void setCalledNum(String calledNum) {
        this.calledNum = calledNum;
    }

    public String getAiNum() {
        return aiNum;
    }

    public void setAiNum(String aiNum) {
        this.aiNum = aiNum;
    }

    public String getCallinTimestamp() {
        return callinTimestamp;
    }

    public void setCallinTimestamp(String callinTimestamp) {
        this.callinTimestamp = callinTimestamp;
    }

    public String getTurnonTimestamp() {
        return turnonTimestamp;
    }

    public void setTurnonTimestamp(String turnonTimestamp) {
        this.turnonTimestamp = turnonTimestamp;
    }

    public String getHangupTimestamp() {
        return hangupTimestamp;
    }

    public void setHangupTimestamp(String hangupTimestamp) {
        this.hangupTimestamp = hangupTimestamp;
    }

    public String getHangupType() {
        return hangupType;
    }

    public void setHangupType(String hangupType) {
        this.hangupType = hangupType;
    }

    public String getInteractTurns() {
        return interactTurns;
    }

    public void setInteractTurns(String interactTurns) {
        this.interactTurns = interactTurns;
    }

    public String getCallDuration() {
        return callDuration;
    }

    public void setCallDuration(String callDuration) {
        this.callDuration = callDuration;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getAiMark() {
        return aiMark;
    }

    public void setAiMark(String aiMark) {
        this.aiMark = aiMark;
    }

    public String getUserMark() {
        return userMark;
    }

    public void setUserMark(String userMark) {
        this.userMark = userMark;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public List<CallDetailMsgBean> getMsg() {
        // Returns the stored list itself, so changes made through it alter this bean's messages.
        return msg;
    }

    public void setMsg(List<CallDetailMsgBean> msg) {
        // Keeps the caller's list reference rather than a copy.
        this.msg = msg;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getAnswerType() {
        return answerType;
    }

    public void setAnswerType(String answerType) {
        this.answerType = answerType;
    }

    public String getUserTelType() {
        return userTelType;
    }

    public void setUserTelType(String userTelType) {
        this.userTelType = userTelType;
    }
}
