/*
 * Holds a category id and its focus points; each point has an id, a name and a check flag with
 * chainable setters.
 */
package com.caltavia.aegis.android.bean.entry;

import java.util.List;

/**
 * A focus category of the express or takeout scene; its points are single choice.
 */
public class ExpBean {
    private int cid;
    private List<FocusListBean> focusList;

    public int getCid() {
        return cid;
    }

    public List<FocusListBean> getFocusList() {
        return focusList;
    }

    public static class FocusListBean {
        private int fid;
        private String name;
        private boolean check;

        public int getFid() {
            return fid;
        }

        public FocusListBean setFid(int fid) {
            this.fid = fid;
            return this;
        }

        public String getName() {
            return name;
        }

        public FocusListBean setName(String name) {
            this.name = name;
            return this;
        }

        public boolean isCheck() {
            return check;
        }

        /**
         * Checking one point does not uncheck the others, so the caller must keep the single
         * choice.
         */
        public FocusListBean setCheck(boolean check) {
            this.check = check;
            return this;
        }
    }
}
