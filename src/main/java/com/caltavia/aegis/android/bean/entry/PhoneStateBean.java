/*
 * Four call-transfer flags with void setters, all false on a new instance, so each flag must be
 * set in a separate statement.
 */
package com.caltavia.aegis.android.bean.entry;

public class PhoneStateBean {

    private boolean transferOnNoReplay;
    private boolean transferOnAllCalls;
    private boolean transferOnBusy;
    private boolean transferOnUnreachable;

    public boolean isTransferOnAllCalls() {
        return transferOnAllCalls;
    }

    /**
     * Each setter changes only its own flag; turning on transfer for all calls leaves the busy,
     * no-reply and unreachable flags as they were.
     */
    public void setTransferOnAllCalls(boolean transferOnAllCalls) {
        this.transferOnAllCalls = transferOnAllCalls;
    }

    public boolean isTransferOnBusy() {
        return transferOnBusy;
    }

    public void setTransferOnBusy(boolean transferOnBusy) {
        this.transferOnBusy = transferOnBusy;
    }

    public boolean isTransferOnNoReplay() {
        return transferOnNoReplay;
    }

    public void setTransferOnNoReplay(boolean transferOnNoReplay) {
        this.transferOnNoReplay = transferOnNoReplay;
    }

    public boolean isTransferOnUnreachable() {
        return transferOnUnreachable;
    }

    public void setTransferOnUnreachable(boolean transferOnUnreachable) {
        this.transferOnUnreachable = transferOnUnreachable;
    }
}
