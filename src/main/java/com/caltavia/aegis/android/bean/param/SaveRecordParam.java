/*
 * Wraps a list of custom replies for a save request. Each reply carries an rid, a slot number,
 * text, a path and a duration, and both classes use setters that return this so the values can be
 * chained.
 */
package com.caltavia.aegis.android.bean.param;

import java.util.List;

public class SaveRecordParam {

    private List<UrReplyListBean> urReplyList;

    /**
     * Keeps the caller's list itself rather than a copy, so adding to that list afterwards changes
     * what this object holds.
     */
    public SaveRecordParam setUrReplyList(List<UrReplyListBean> urReplyList) {
        this.urReplyList = urReplyList;
        return this;
    }

    /**
     * One custom reply; sort is its slot, 1 to 8.
     */
    public static class UrReplyListBean {

        private int rid;

        private int sort;

        private String text;

        private String path;

        private int duration;

        public UrReplyListBean setRid(int rid) {
            this.rid = rid;
            return this;
        }

        public int getSort() {
            return sort;
        }

        public UrReplyListBean setSort(int sort) {
            this.sort = sort;
            return this;
        }

        public UrReplyListBean setText(String text) {
            this.text = text;
            return this;
        }

        public UrReplyListBean setPath(String path) {
            this.path = path;
            return this;
        }

        public UrReplyListBean setDuration(int duration) {
            this.duration = duration;
            return this;
        }
    }
}
