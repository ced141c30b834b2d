/*
 * Carries a use flag, an int tid and a name. All three are set by the only constructor and can be
 * changed afterwards through setters that return this.
 */
package com.caltavia.aegis.android.bean.event;

public class CustomEvent {
     private  boolean  isUse;
     private  int tid;
     private  String  name;

    public CustomEvent(boolean isUse, int tid, String  name){
        this.isUse = isUse;
        this.tid = tid;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public CustomEvent setName(String name) {
        this.name = name;
        return this;
    }

    public int getTid() {
        return tid;
    }

    public CustomEvent setTid(int tid) {
        this.tid = tid;
        return this;
    }

    public boolean isUse() {
        return isUse;
    }

    /**
     * Writes the isUse field; the accessor pair for it is isUse() and setUse.
     */
    public CustomEvent setUse(boolean use) {
        isUse = use;
        return this;
    }
}
