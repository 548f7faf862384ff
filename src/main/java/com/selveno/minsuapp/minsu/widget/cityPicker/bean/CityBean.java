/*
 * Carries a city name from the picker's confirm button to its listener.
 */
package com.selveno.minsuapp.minsu.widget.cityPicker.bean;

public class CityBean {

    private final String name;

    public CityBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
