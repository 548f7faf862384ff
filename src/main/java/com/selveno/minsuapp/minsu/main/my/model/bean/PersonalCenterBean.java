package com.selveno.minsuapp.minsu.main.my.model.bean;

import java.io.Serializable;

/**
 * Reply of house/my/my_index/; handed to the edit screen as the "PersonalCenter" extra.
 */
public class PersonalCenterBean implements Serializable {

    private String user_name;
    private String pic_url;
    /**
     * 1 = real name verified.
     */
    private int is_authentic;
    private String born;

    public String getUser_name() {
        return user_name;
    }

    public String getPic_url() {
        return pic_url;
    }

    public int getIs_authentic() {
        return is_authentic;
    }

    public String getBorn() {
        return born;
    }
}
