/*
 * Holds five boolean flags, one for each category of telephone number. Each flag is read through
 * an is-getter and written through a setter that returns this, so calls can chain on one instance.
 * Every flag starts false, since no constructor or initializer sets one.
 */
package com.caltavia.aegis.android.bean.entry;

public class ProtectBean {
    /**
     * Defaults to false like the other four flags, so an instance built without setters reports
     * every category off.
     */
    private boolean unblockCustomerServiceTel;

    private boolean unblockGovDepTel;

    private boolean unblockLifeServiceTel;

    private boolean unblockOperatorTel;

    private boolean unblockPublicServiceTel;

    public boolean isUnblockCustomerServiceTel() {
        return unblockCustomerServiceTel;
    }

    /**
     * Returns this rather than void, so a caller can write new
     * ProtectBean().setUnblockGovDepTel(true).setUnblockOperatorTel(false) in one expression.
     */
    public ProtectBean setUnblockCustomerServiceTel(boolean unblockCustomerServiceTel) {
        this.unblockCustomerServiceTel = unblockCustomerServiceTel;
        return this;
    }

    public boolean isUnblockGovDepTel() {
        return unblockGovDepTel;
    }

    public ProtectBean setUnblockGovDepTel(boolean unblockGovDepTel) {
        this.unblockGovDepTel = unblockGovDepTel;
        return this;
    }

    public boolean isUnblockLifeServiceTel() {
        return unblockLifeServiceTel;
    }

    public ProtectBean setUnblockLifeServiceTel(boolean unblockLifeServiceTel) {
        this.unblockLifeServiceTel = unblockLifeServiceTel;
        return this;
    }

    public boolean isUnblockOperatorTel() {
        return unblockOperatorTel;
    }

    public ProtectBean setUnblockOperatorTel(boolean unblockOperatorTel) {
        this.unblockOperatorTel = unblockOperatorTel;
        return this;
    }

    public boolean isUnblockPublicServiceTel() {
        return unblockPublicServiceTel;
    }

    public ProtectBean setUnblockPublicServiceTel(boolean unblockPublicServiceTel) {
        this.unblockPublicServiceTel = unblockPublicServiceTel;
        return this;
    }
}
