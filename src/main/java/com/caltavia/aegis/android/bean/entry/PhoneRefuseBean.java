/*
 * Pairs a tel string with a refuse string; the only constructor needs both values, and the setters
 * return this for chaining.
 */
package com.caltavia.aegis.android.bean.entry;

public class PhoneRefuseBean {

    private String tel;
    private String refuse;


    public PhoneRefuseBean(String tel, String refuse) {
        this.tel = tel;
        this.refuse = refuse;
    }

    public String getTel() {
        return tel;
    }

    public PhoneRefuseBean setTel(String tel) {
        this.tel = tel;
        return this;
    }

    public String getRefuse() {
        return refuse;
    }

    public PhoneRefuseBean setRefuse(String refuse) {
        this.refuse = refuse;
        return this;
    }
}
