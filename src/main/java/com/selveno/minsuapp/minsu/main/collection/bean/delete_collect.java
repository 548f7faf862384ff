/*
 * Set c_id before the object is serialised into the delete body.
 */
package com.selveno.minsuapp.minsu.main.collection.bean;

/**
 * Body of house/collect/delete_collect/: {"c_id":n}.
 */
public class delete_collect {

    private int c_id;

    public void setC_id(int c_id) {
        this.c_id = c_id;
    }
}
