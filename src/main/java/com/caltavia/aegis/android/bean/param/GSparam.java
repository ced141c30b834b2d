/*
 * Holds an int tid and a list of string-keyed maps. setItems stores the caller's list reference
 * rather than a copy.
 */
package com.caltavia.aegis.android.bean.param;

import java.util.List;
import java.util.Map;

public class GSparam {
    private int tid;
    private List<Map<String, Object>> items;

    public int getTid() {
        return tid;
    }

    public GSparam setTid(int  tid) {
        this.tid = tid;
        return this;
    }

    public List<Map<String, Object>> getItems() {
        return items;
    }

    public GSparam setItems(List<Map<String, Object>> items) {
        this.items = items;
        return this;
    }
}
