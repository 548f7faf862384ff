/*
 * Holds the category list shown in the home grid. Each DataBean pairs an id with its display name,
 * read through getters only.
 */
package com.selveno.minsuapp.minsu.main.home.model.bean;

import java.util.List;

/**
 * The home grid's categories: code (0 is success), msg and one entry per category.
 */
public class KingKongBean {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Kept as a string, the same type HomeModel.getCategoryList takes as its categoryId.
         */
        private String classificationId;
        private String classificationName;

        public String getClassificationId() {
            return classificationId;
        }

        public String getClassificationName() {
            return classificationName;
        }
    }
}
