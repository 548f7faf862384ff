/*
 * Pairs a checked flag with a list position, so a row's selection state can be carried along with
 * the row index.
 */
package com.selveno.minsuapp.minsu.main.shopping.model.bean;

public class CheckBean {
    private boolean isCkecked;
    private int position;

    public boolean isCkecked() {
        return isCkecked;
    }

    public void setCkecked(boolean ckecked) {
        isCkecked = ckecked;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
