/*
 * Holds two replies that share the nested ReplyBean shape of id, text and path. There are getters
 * only, so the fields stay null when no value is supplied.
 */
package com.caltavia.aegis.android.bean.entry;

/**
 * The user's prologue and the "who is calling" reply.
 */
public class CommReplyBean {
    private ReplyBean prologue;
    private ReplyBean askWho;

    public ReplyBean getPrologue() {
        return prologue;
    }

    public ReplyBean getAskWho() {
        return askWho;
    }

    public static class ReplyBean {
        private String id;
        private String text;
        private String path;

        public String getId() {
            return id;
        }

        public String getText() {
            return text;
        }

        public String getPath() {
            return path;
        }
    }
}
