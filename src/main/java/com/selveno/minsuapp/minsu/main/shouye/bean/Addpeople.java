/*
 * Request body for one co-traveller: three string fields for name, ID card and phone, with setters
 * and no getters.
 */
package com.selveno.minsuapp.minsu.main.shouye.bean;

/**
 * Body of house/order/add_together_person/: one co-traveller.
 */
public class Addpeople {
    private String person_name;
    private String person_card;
    private String person_phone;

    public void setPerson_name(String person_name) {
        this.person_name = person_name;
    }

    public void setPerson_card(String person_card) {
        this.person_card = person_card;
    }

    public void setPerson_phone(String person_phone) {
        this.person_phone = person_phone;
    }
}
