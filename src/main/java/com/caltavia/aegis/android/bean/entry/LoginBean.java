/*
 * Data holder for a login result: current tid and status values, a status name, a sync time stamp,
 * two flags, a token, and three nested setting objects declared as static inner classes. Most
 * setters return this for chaining, but setToken, setForwardNumberInfo and the setters of
 * ForwardNumberInfoBean return void. The nested objects are null until set, so reading a flag
 * through getBlockTelSetting() on a new instance throws NullPointerException.
 */
package com.caltavia.aegis.android.bean.entry;

public class LoginBean {

    private int currentTid;
    /**
     * An int here, while ChangePrologueBean keeps currentUserStatus as a String.
     */
    private int currentUserStatus;
    private String statusName;
    /**
     * Stored as text; this class does no parsing or format check on it.
     */
    private String syncTimeStamp;
    /**
     * Both flags start false on a new instance.
     */
    private boolean secCallAllow;
    private boolean completeGuide;
    /**
     * The block and unblock settings are separate objects, so setting one leaves the other
     * unchanged.
     */
    private BlockTelSettingBean blockTelSetting;
    private UnBlockTelSettingBean unblockTelSetting;
    /**
     * setToken returns void, so it cannot appear in the middle of a setter chain.
     */
    private String token;
    private ForwardNumberInfoBean forwardNumberInfo;

    public int getCurrentTid() {
        return currentTid;
    }

    public LoginBean setCurrentTid(int currentTid) {
        // Returning this lets a bean be built as new
        // LoginBean().setCurrentTid(1).setCurrentUserStatus(0).setSecCallAllow(true).
        this.currentTid = currentTid;
        return this;
    }

    public int getCurrentUserStatus() {
        return currentUserStatus;
    }

    public LoginBean setCurrentUserStatus(int currentUserStatus) {
        this.currentUserStatus = currentUserStatus;
        return this;
    }

    public String getStatusName() {
        return statusName;
    }

    public LoginBean setStatusName(String statusName) {
        this.statusName = statusName;
        return this;
    }

    public String getSyncTimeStamp() {
        return syncTimeStamp;
    }

    public LoginBean setSyncTimeStamp(String syncTimeStamp) {
        this.syncTimeStamp = syncTimeStamp;
        return this;
    }

    public BlockTelSettingBean getBlockTelSetting() {
        // Returns the stored object rather than a copy, so setting flags on it changes this bean.
        return blockTelSetting;
    }

    public LoginBean setBlockTelSetting(BlockTelSettingBean blockTelSetting) {
        this.blockTelSetting = blockTelSetting;
        return this;
    }

    public UnBlockTelSettingBean getUnblockTelSetting() {
        return unblockTelSetting;
    }

    public LoginBean setUnblockTelSetting(UnBlockTelSettingBean unblockTelSetting) {
        this.unblockTelSetting = unblockTelSetting;
        return this;
    }

    public boolean isSecCallAllow() {
        return secCallAllow;
    }

    public LoginBean setSecCallAllow(boolean secCallAllow) {
        this.secCallAllow = secCallAllow;
        return this;
    }

    public boolean isCompleteGuide() {
        return completeGuide;
    }

    public LoginBean setCompleteGuide(boolean completeGuide) {
        this.completeGuide = completeGuide;
        return this;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public ForwardNumberInfoBean getForwardNumberInfo() {
        return forwardNumberInfo;
    }

    public void setForwardNumberInfo(ForwardNumberInfoBean forwardNumberInfo) {
        this.forwardNumberInfo = forwardNumberInfo;
    }

    /**
     * Five unblock flags, all false by default, with setters that return this. Because the class
     * is static, it can be created as new LoginBean.UnBlockTelSettingBean() without a LoginBean.
     */
    public static class UnBlockTelSettingBean {


        private boolean unblockCustomerServiceTel;
        private boolean unblockGovDepTel;
        private boolean unblockLifeServiceTel;
        private boolean unblockOperatorTel;
        private boolean unblockPublicServiceTel;

        public boolean isUnblockCustomerServiceTel() {
            return unblockCustomerServiceTel;
        }

        public UnBlockTelSettingBean setUnblockCustomerServiceTel(boolean unblockCustomerServiceTel) {
            this.unblockCustomerServiceTel = unblockCustomerServiceTel;
            return this;
        }

        public boolean isUnblockGovDepTel() {
            return unblockGovDepTel;
        }

        public UnBlockTelSettingBean setUnblockGovDepTel(boolean unblockGovDepTel) {
            this.unblockGovDepTel = unblockGovDepTel;
            return this;
        }

        public boolean isUnblockLifeServiceTel() {
            return unblockLifeServiceTel;
        }

        public UnBlockTelSettingBean setUnblockLifeServiceTel(boolean unblockLifeServiceTel) {
            this.unblockLifeServiceTel = unblockLifeServiceTel;
            return this;
        }

        public boolean isUnblockOperatorTel() {
            return unblockOperatorTel;
        }

        public UnBlockTelSettingBean setUnblockOperatorTel(boolean unblockOperatorTel) {
            this.unblockOperatorTel = unblockOperatorTel;
            return this;
        }

        public boolean isUnblockPublicServiceTel() {
            return unblockPublicServiceTel;
        }

        public UnBlockTelSettingBean setUnblockPublicServiceTel(boolean unblockPublicServiceTel) {
            this.unblockPublicServiceTel = unblockPublicServiceTel;
            return this;
        }
    }

    /**
     * Uses the same three flag names as FilterBean but is a separate type, so values move between
     * them one flag at a time. Its setters return this, and all three flags start false.
     */
    public static class BlockTelSettingBean {


        private boolean blockStartWith170And171Tel;
        private boolean blockStartWith400And800Tel;
        private boolean blockStartWith95And96Tel;

        public boolean isBlockStartWith170And171Tel() {
            return blockStartWith170And171Tel;
        }

        public BlockTelSettingBean setBlockStartWith170And171Tel(boolean blockStartWith170And171Tel) {
            this.blockStartWith170And171Tel = blockStartWith170And171Tel;
            return this;
        }

        public boolean isBlockStartWith400And800Tel() {
            return blockStartWith400And800Tel;
        }

        public BlockTelSettingBean setBlockStartWith400And800Tel(boolean blockStartWith400And800Tel) {
            this.blockStartWith400And800Tel = blockStartWith400And800Tel;
            return this;
        }

        public boolean isBlockStartWith95And96Tel() {
            return blockStartWith95And96Tel;
        }

        public BlockTelSettingBean setBlockStartWith95And96Tel(boolean blockStartWith95And96Tel) {
            this.blockStartWith95And96Tel = blockStartWith95And96Tel;
            return this;
        }
    }

    /**
     * Two String fields with void setters, so each must be set in its own statement; both are null
     * until set.
     */
    public static class ForwardNumberInfoBean {

        private String forwardIn;
        private String operator;

        public String getOperator() {
            return operator;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public String getForwardIn() {
            return forwardIn;
        }

        public void setForwardIn(String forwardIn) {
            this.forwardIn = forwardIn;
        }
    }
}
