package com.selveno.minsuapp.minsu.goods.detail.model.bean;

import java.util.List;

/**
 * Reply of SizeList: the goods' second-level choices (sizes); empty when it has none.
 */
public class SecondParameterBean {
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
        private String sizeId;
        private String sizeSize;
        /** Picked in the popup; not part of the reply. */
        private boolean check;

        public String getSizeId() {
            return sizeId;
        }

        public String getSizeSize() {
            return sizeSize;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
