/*
 * Holds currentTid, currentUserStatus and statusName, with void setters. currentUserStatus is a
 * String here but an int in LoginBean, so copying it between the two needs Integer.parseInt or
 * String.valueOf.
 */
package com.caltavia.aegis.android.bean.entry;

public class ChangePrologueBean {

    private int currentTid;
    private String currentUserStatus;
    private String statusName;

    public int getCurrentTid() {
        return currentTid;
    }

    public void setCurrentTid(int currentTid) {
        this.currentTid = currentTid;
    }

    public String getCurrentUserStatus() {
        return currentUserStatus;
    }

    public void setCurrentUserStatus(String currentUserStatus) {
        this.currentUserStatus = currentUserStatus;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}
