/*
 * Holds name, contact and bloked as strings, each with a chaining setter.
 */
package com.caltavia.aegis.android.bean.param;

public class ContactParam {

    private String  name;

    private  String contact;

    /**
     * A String rather than a boolean, so any block state is passed as text. It stays null unless
     * setBloked is called.
     */
    private  String  bloked;

    public String getName() {
        return name;
    }

    public ContactParam setName(String name) {
        this.name = name;
        return this;
    }

    public String getContact() {
        return contact;
    }

    public ContactParam setContact(String contact) {
        this.contact = contact;
        return this;
    }

    public String getBloked() {
        return bloked;
    }

    public ContactParam setBloked(String bloked) {
        this.bloked = bloked;
        return this;
    }
}
