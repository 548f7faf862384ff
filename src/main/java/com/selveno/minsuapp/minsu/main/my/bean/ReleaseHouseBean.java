package com.selveno.minsuapp.minsu.main.my.bean;

/**
 * Reply of house/release_house/: how many publishing steps are done (0 to 4).
 */
public class ReleaseHouseBean {

    private int position;

    public int getPosition() {
        return position;
    }
}
