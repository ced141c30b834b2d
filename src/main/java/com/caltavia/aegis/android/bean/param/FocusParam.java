/*
 * Builds the focus choice of one scene as nested data: the scene's sid and tid, then per category
 * cid the fid and check state of each point. Most members are setters that return this, so a
 * caller fills the whole tree in a chain.
 */
package com.caltavia.aegis.android.bean.param;

import java.util.List;

public class FocusParam {

    private int sid;

    private int tid;

    /**
     * Null until setCategoryList is called; the given list is stored as it is, not copied.
     */
    private List<CategoryListBean> categoryList;

    public FocusParam setSid(int sid) {
        this.sid = sid;
        return this;
    }

    public FocusParam setTid(int tid) {
        this.tid = tid;
        return this;
    }

    public FocusParam setCategoryList(List<CategoryListBean> categoryList) {
        this.categoryList = categoryList;
        return this;
    }

    public static class CategoryListBean {

        private int cid;

        private List<ParamsBean> params;

        public int getCid() {
            return cid;
        }

        public CategoryListBean setCid(int cid) {
            this.cid = cid;
            return this;
        }

        public CategoryListBean setParams(List<ParamsBean> params) {
            this.params = params;
            return this;
        }

        public static class ParamsBean {

            private int fid;

            private boolean check;

            public ParamsBean setFid(int fid) {
                this.fid = fid;
                return this;
            }

            /**
             * The check flag travels with each fid, so unchosen points can be sent next to chosen
             * ones.
             */
            public ParamsBean setCheck(boolean check) {
                this.check = check;
                return this;
            }
        }
    }
}
