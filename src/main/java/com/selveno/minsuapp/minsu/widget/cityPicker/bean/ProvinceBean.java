/*
 * Carries a province name from the picker's confirm button to its listener.
 */
package com.selveno.minsuapp.minsu.widget.cityPicker.bean;

public class ProvinceBean {

    private final String name;

    public ProvinceBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
