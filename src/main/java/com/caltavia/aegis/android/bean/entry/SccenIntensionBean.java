/*
 * Holds the string identifiers, code, name and scene type of one entry, along with two booleans,
 * check and enable, all exposed through getters and setters. Every setter except setMcode returns
 * this, so values can be set in a chain. setMcode returns void and must be called as its own
 * statement.
 */
package com.caltavia.aegis.android.bean.entry;

public class SccenIntensionBean {
    /**
     * The field is named isCheck, but its getter is isCheck() and its setter is setCheck, so the
     * field name and the accessor names differ in prefix.
     */
    private boolean isCheck;

    private String mcode;

    private String sceneType;

    /**
     * Starts false, and nothing here changes it except setEnable.
     */
    private boolean enable;

    private  String uid;

    private  String sid;

    private  String preId;

    private String  id;

    private  String siId;   //意图的 id

    private  String code;

    private String name;

    public String getSceneType() {
        return sceneType;
    }

    public SccenIntensionBean setSceneType(String sceneType) {
        this.sceneType = sceneType;
        return this;
    }

    public boolean isEnable() {
        return enable;
    }

    public SccenIntensionBean setEnable(boolean enable) {
        this.enable = enable;
        return this;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public SccenIntensionBean setCheck(boolean check) {
        isCheck = check;
        return this;
    }

    public String getMcode() {
        return mcode;
    }

    /**
     * Returns void, unlike every other setter here, so it cannot sit inside a chain such as
     * setId(...).setMcode(...).
     */
    public void setMcode(String mcode) {
        this.mcode = mcode;
    }

    public String getPreId() {
        return preId;
    }

    public SccenIntensionBean setPreId(String preId) {
        this.preId = preId;
        return this;
    }

    public String getId() {
        return id;
    }

    public SccenIntensionBean setId(String id) {
        this.id = id;
        return this;
    }

    public String getSiId() {
        return siId;
    }

    public SccenIntensionBean setSiId(String siId) {
        this.siId = siId;
        return this;
    }

    public String getCode() {
        return code;
    }

    public SccenIntensionBean setCode(String code) {
        this.code = code;
        return this;
    }

    public String getName() {
        return name;
    }

    public SccenIntensionBean setName(String name) {
        this.name = name;
        return this;
    }

    public String getSid() {
        return sid;
    }

    public SccenIntensionBean setSid(String sid) {
        this.sid = sid;
        return this;
    }

    public String getUid() {
        return uid;
    }

    public SccenIntensionBean setUid(String uid) {
        this.uid = uid;
        return this;
    }
}
