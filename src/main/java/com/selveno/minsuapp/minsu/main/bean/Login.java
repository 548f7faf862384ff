package com.selveno.minsuapp.minsu.main.bean;

/**
 * Body of user/auth_login/: {"phone","sms_code"}.
 */
public class Login {

    private String phone;
    private String sms_code;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSms_code(String sms_code) {
        this.sms_code = sms_code;
    }
}
