/*
 * Carries a district name from the picker's confirm button to its listener.
 */
package com.selveno.minsuapp.minsu.widget.cityPicker.bean;

public class DistrictBean {

    private final String name;

    public DistrictBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
