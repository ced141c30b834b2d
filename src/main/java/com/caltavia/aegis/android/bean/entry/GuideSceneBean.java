/*
 * Holds a scene's id, name, type and whether it has focus points. All setters return this for
 * chaining.
 */
package com.caltavia.aegis.android.bean.entry;

/**
 * A call scene of the user. type "1" is a refuse scene, anything else a focus scene.
 */
public class GuideSceneBean {
    private int sid;
    private String name;
    /**
     * type is a String, so test it with "1".equals(type), not with ==, to tell a refuse scene
     * apart.
     */
    private String type;
    private boolean hasFocusPoints;

    public int getSid() {
        return sid;
    }

    public GuideSceneBean setSid(int sid) {
        this.sid = sid;
        return this;
    }

    public String getName() {
        return name;
    }

    public GuideSceneBean setName(String name) {
        this.name = name;
        return this;
    }

    public String getType() {
        return type;
    }

    public GuideSceneBean setType(String type) {
        this.type = type;
        return this;
    }

    public boolean isHasFocusPoints() {
        return hasFocusPoints;
    }

    public GuideSceneBean setHasFocusPoints(boolean hasFocusPoints) {
        this.hasFocusPoints = hasFocusPoints;
        return this;
    }
}
