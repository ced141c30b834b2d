/*
 * Pairs one ScenceItemBean with a list of SccenIntensionBean entries under a string index, all
 * reachable through chaining setters.
 */
package com.caltavia.aegis.android.bean.entry;

import java.util.List;

public class ScenceMainBean {

    private String  index;
    private ScenceItemBean info1;
    private List<SccenIntensionBean>  info2;

    public String getIndex() {
        return index;
    }

    public ScenceMainBean setIndex(String index) {
        this.index = index;
        return this;
    }

    public ScenceItemBean getInfo1() {
        return info1;
    }

    public ScenceMainBean setInfo1(ScenceItemBean info1) {
        this.info1 = info1;
        return this;
    }

    public List<SccenIntensionBean> getInfo2() {
        return info2;
    }

    /**
     * Keeps the list reference that was passed in, so any later change the caller makes to that
     * list shows through getInfo2.
     */
    public ScenceMainBean setInfo2(List<SccenIntensionBean> info2) {
        this.info2 = info2;
        return this;
    }
}
