/*
 * Collects five strings for one feedback submission: type, message, picture, contact and source.
 * Each setter returns this, so a caller can fill all five in a single chain. Any field left unset
 * stays null.
 */
package com.caltavia.aegis.android.bean.param;

public class FeedBackParam {

    private String  type;

    private  String  msg;

    /**
     * Held as a single String, so it carries one value per submission; no format is checked here.
     */
    private  String picture;

    private String  contact;

    private  String source;  //来源


    public String getSource() {
        return source;
    }

    public FeedBackParam setSource(String source) {
        this.source = source;
        return this;
    }

    public String getType() {
        return type;
    }

    public FeedBackParam setType(String type) {
        this.type = type;
        return this;
    }

    public String getMsg() {
        return msg;
    }

    public FeedBackParam setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public String getPicture() {
        return picture;
    }

    public FeedBackParam setPicture(String picture) {
        this.picture = picture;
        return this;
    }

    public String getContact() {
        return contact;
    }

    public FeedBackParam setContact(String contact) {
        this.contact = contact;
        return this;
    }
}
