/*
 * Holds one reply line with its ids, name, text, path and type, all as strings with getters only.
 */
package com.caltavia.aegis.android.bean.entry;

import java.io.Serializable;

/**
 * A reply line. All ids are text. type "1" is a reply, anything else a hang-up line.
 */
public class TalkSkillItemBean implements Serializable {
    /**
     * Every field is a String, so the whole bean can be written to a Bundle or Intent extra as
     * Serializable.
     */
    private String id;
    private String iid;
    private String aid;
    private String cid;
    private String sid;
    private String name;
    private String text;
    private String path;
    private String type;

    public String getId() {
        return id;
    }

    public String getIid() {
        return iid;
    }

    public String getAid() {
        return aid;
    }

    public String getCid() {
        return cid;
    }

    public String getSid() {
        return sid;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }

    public String getPath() {
        return path;
    }

    public String getType() {
        return type;
    }
}
