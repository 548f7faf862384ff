/*
 * Gson target of the specification list reply: a status code, a message, and a list of
 * specification id/name pairs.
 */
package com.selveno.minsuapp.minsu.goods.detail.model.bean;

import java.util.List;

/**
 * Reply of specificationList: the goods' first-level specifications.
 */
public class GoodsParameterBean {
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

    /**
     * Fields have getters only, so they are filled just by deserialization.
     */
    public static class DataBean {
        private String specificationId;
        private String specificationName;

        public String getSpecificationId() {
            return specificationId;
        }

        public String getSpecificationName() {
            return specificationName;
        }
    }
}
