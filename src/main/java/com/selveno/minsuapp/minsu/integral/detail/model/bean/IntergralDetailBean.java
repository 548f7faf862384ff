package com.selveno.minsuapp.minsu.integral.detail.model.bean;

import java.util.List;

/**
 * Gson target of the incomeDetails reply: one row per income or spending of points.
 */
public class IntergralDetailBean {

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
     * Strings, because the adapter hands them straight to setText.
     */
    public static class DataBean {
        private String createDate;
        private String integralScore;
        private String integralType;

        public String getCreateDate() {
            return createDate;
        }

        public String getIntegralScore() {
            return integralScore;
        }

        public String getIntegralType() {
            return integralType;
        }
    }
}
