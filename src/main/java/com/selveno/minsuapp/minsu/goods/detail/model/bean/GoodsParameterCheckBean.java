/*
 * Mutable view model for a spec popup entry, holding a title, id and name, plus a picked flag the
 * UI flips with setCheck.
 */
package com.selveno.minsuapp.minsu.goods.detail.model.bean;

/**
 * One first-level choice as the spec popups show it, with whether it is picked.
 */
public class GoodsParameterCheckBean {
    private String title;
    private String id;
    private String name;
    /**
     * Starts false for a new object, so nothing is picked until setCheck(true) is called.
     */
    private boolean check;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
