/*
 * Groups seven replies under fixed roles: prologue, refuse, common, out-sale, express, hang-up and
 * identity verify. Each is a ReplyBean holding only an ids string, and there are getters only.
 */
package com.caltavia.aegis.android.bean.entry;

/**
 * The guide's seven recordable lines; each holds the comma-separated ids of the prologue or
 * replies it stands for.
 */
public class GuideThreeBean {
    private ReplyBean prologue;
    private ReplyBean refuseSceneReply;
    private ReplyBean commonSceneReply;
    private ReplyBean outSaleReply;
    private ReplyBean expressReply;
    private ReplyBean hungUpReply;
    private ReplyBean identityVerifyReply;

    public ReplyBean getPrologue() {
        return prologue;
    }

    public ReplyBean getRefuseSceneReply() {
        return refuseSceneReply;
    }

    public ReplyBean getCommonSceneReply() {
        return commonSceneReply;
    }

    public ReplyBean getOutSaleReply() {
        return outSaleReply;
    }

    public ReplyBean getExpressReply() {
        return expressReply;
    }

    public ReplyBean getHungUpReply() {
        return hungUpReply;
    }

    public ReplyBean getIdentityVerifyReply() {
        return identityVerifyReply;
    }

    public static class ReplyBean {
        private String ids;

        /**
         * One string with several ids, for example "3,7" for two; split it on commas to get each
         * id, and expect null when absent.
         */
        public String getIds() {
            return ids;
        }
    }
}
