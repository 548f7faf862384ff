/*
 * Holds the parsed reply to the favourites request: a status code, a message and the list of
 * favourite goods, each row with its ids, name, image field and price. Each row also carries two
 * UI flags that the adapter reads and writes, so the same objects serve as both reply data and
 * list state.
 */
package com.selveno.minsuapp.minsu.collection.model.bean;

import java.util.List;

/**
 * Reply of collectionAll: the user's favourite goods.
 */
public class CollectionBean {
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
         * collectionId identifies the favourite record and is what the adapter reports when a tick
         * changes; commodityId identifies the goods and is passed to the detail page.
         */
        private String collectionId;
        private String commodityId;
        private String commodityName;
        private String commodityImg;
        private double commodityMoeny;
        /** Ticked for deletion, and whether the tick box shows (manage mode); not in the reply. */
        private boolean check;
        private boolean showCheck;

        public String getCollectionId() {
            return collectionId;
        }

        public String getCommodityId() {
            return commodityId;
        }

        public String getCommodityName() {
            return commodityName;
        }

        public String getCommodityImg() {
            return commodityImg;
        }

        public double getCommodityMoeny() {
            return commodityMoeny;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public boolean isShowCheck() {
            return showCheck;
        }

        public void setShowCheck(boolean showCheck) {
            this.showCheck = showCheck;
        }
    }
}
