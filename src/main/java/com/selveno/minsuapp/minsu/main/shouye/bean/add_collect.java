/*
 * Carries one int house id, hid, which stays 0 until set.
 */
package com.selveno.minsuapp.minsu.main.shouye.bean;

public class add_collect {
    /**
     * hid : 1
     */
    private int hid;

    public int getHid() {
        return hid;
    }

    public void setHid(int hid) {
        this.hid = hid;
    }

}
