package com.caltavia.aegis.android.bean.entry;

import java.io.Serializable;
import java.util.List;

/**
 * A focus category of a scene with its focus points; each category becomes a tab.
 */
public class FocusBean {
    private int cid;
    private String name;
    private List<FocusListBean> focusList;

    public int getCid() {
        return cid;
    }

    public String getName() {
        return name;
    }

    public List<FocusListBean> getFocusList() {
        return focusList;
    }

    /**
     * Serializable, because the list is handed to FocusFragment in its arguments.
     */
    public static class FocusListBean implements Serializable {
        private int fid;
        private String name;
        private boolean check;

        public int getFid() {
            return fid;
        }

        public String getName() {
            return name;
        }

        public boolean isCheck() {
            return check;
        }

        public FocusListBean setCheck(boolean check) {
            this.check = check;
            return this;
        }
    }
}
