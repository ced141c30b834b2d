/*
 * Holds the five string fields of a login request: phone number, code, platform, registration id
 * and version. Each setter stores its argument and returns this, so a whole request is filled in
 * by one chain of calls.
 */
package com.caltavia.aegis.android.bean.param;

public class LoginParam {

    private String phoneNumber;

    private String code;

    private String platform;

    private String registrationId;

    private String version;

    public LoginParam setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    public LoginParam setCode(String code) {
        this.code = code;
        return this;
    }

    public LoginParam setPlatform(String platform) {
        this.platform = platform;
        return this;
    }

    public LoginParam setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
        return this;
    }

    public LoginParam setVersion(String version) {
        this.version = version;
        return this;
    }
}
