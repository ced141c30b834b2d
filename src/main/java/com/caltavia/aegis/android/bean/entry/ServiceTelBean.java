package com.caltavia.aegis.android.bean.entry;

/**
 * A service number kept in the local database. type is the category, the same codes as the
 * unblock settings: "0" operator, "1" public service, "2" government, "3" life service, "4"
 * customer service.
 */
public class ServiceTelBean {
    private Long id;
    private String tel;
    private String type;

    public Long getId() {
        return id;
    }

    public ServiceTelBean setId(Long id) {
        this.id = id;
        return this;
    }

    public String getTel() {
        return tel;
    }

    public ServiceTelBean setTel(String tel) {
        this.tel = tel;
        return this;
    }

    public String getType() {
        return type;
    }

    public ServiceTelBean setType(String type) {
        this.type = type;
        return this;
    }
}
