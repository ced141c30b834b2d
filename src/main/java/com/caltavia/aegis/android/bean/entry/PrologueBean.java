/*
 * Holds a name plus the int fields tid, status, common, refuse and hangup.
 */
package com.caltavia.aegis.android.bean.entry;

public class PrologueBean {

    private int tid;
    private int status;
    private int common;
    private int refuse;
    private int hangup;
    private String name;

    /**
     * The only constructor takes the name. Every int field stays 0 until its setter runs, so new
     * PrologueBean("a").getTid() returns 0, and the void setters cannot be chained.
     */
    public PrologueBean(String name) {
        this.name = name;
    }

    public int getTid() {
        return tid;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCommon() {
        return common;
    }

    public void setCommon(int common) {
        this.common = common;
    }

    public int getRefuse() {
        return refuse;
    }

    public void setRefuse(int refuse) {
        this.refuse = refuse;
    }

    public int getHangup() {
        return hangup;
    }

    public void setHangup(int hangup) {
        this.hangup = hangup;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
