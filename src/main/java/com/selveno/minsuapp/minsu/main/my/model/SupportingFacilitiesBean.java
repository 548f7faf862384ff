/*
 * Carries a listing's facilities as five lists of strings, one each for the building, cooking,
 * fun, live and shower categories. Each list is null until it is set, so readers must allow for
 * null. The getters return the stored list itself, so changes a caller makes to it show up in the
 * bean.
 */
package com.selveno.minsuapp.minsu.main.my.model;

import java.util.List;

public class SupportingFacilitiesBean {


    private List<String> building_fac;
    private List<String> cooking_fac;
    private List<String> fun_fac;
    private List<String> live_fac;
    private List<String> shower_fac;

    public List<String> getLive_fac() {
        return live_fac;
    }

    public void setLive_fac(List<String> live_fac) {
        this.live_fac = live_fac;
    }

    public List<String> getShower_fac() {
        return shower_fac;
    }

    public void setShower_fac(List<String> shower_fac) {
        this.shower_fac = shower_fac;
    }

    public List<String> getFun_fac() {
        return fun_fac;
    }

    public void setFun_fac(List<String> fun_fac) {
        this.fun_fac = fun_fac;
    }

    public List<String> getBuilding_fac() {
        return building_fac;
    }

    public void setBuilding_fac(List<String> building_fac) {
        this.building_fac = building_fac;
    }

    public List<String> getCooking_fac() {
        return cooking_fac;
    }

    public void setCooking_fac(List<String> cooking_fac) {
        this.cooking_fac = cooking_fac;
    }
}
