/*
 * Plain holder for a phone number and a code type, read and written only through its getters and
 * setters.
 */
package com.selveno.minsuapp.minsu.main.bean;

public class Sendcode {

    private String phone;
    private String code_type;

    public String getCode_type() {
        return code_type;
    }

    public void setCode_type(String code_type) {
        this.code_type = code_type;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
