package com.selveno.minsuapp.minsu.goods.detail.model.bean;

/**
 * Reply of selectAppCollection: data is 0 when the goods is not a favourite, else 1.
 */
public class GoodsCollectionStatus {
    private int code;
    private String msg;
    private int data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getData() {
        return data;
    }
}
