package com.selveno.minsuapp.minsu.main.bean;

/**
 * The SMS-code log-in body: a phone number and the code sent to it.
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
