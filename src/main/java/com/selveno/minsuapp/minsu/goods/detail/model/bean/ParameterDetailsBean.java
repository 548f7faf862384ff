/*
 * Holds the parsed response of the request that GoodsDetailsPresenter.getDetails sends. When code
 * is 0 its data goes to the view's handleDetailsSuccess; otherwise msg is shown as a toast. Gson
 * maps JSON keys onto these field names, so the fields must keep their exact spellings,
 * commodityStocks and specificationMoeny included. DataBean describes one specification entry,
 * linked to a goods item by commodityId and merchantId and carrying its own sizeId and
 * specificationId.
 */
package com.selveno.minsuapp.minsu.goods.detail.model.bean;

public class ParameterDetailsBean{

    private String msg;
    /**
     * The presenter treats 0 as success, and an absent key also leaves this at 0.
     */
    private int code;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Here commodityId and merchantId are ints, while GoodsDetailsBean.DataBean keeps them as
     * strings. A non-numeric id in this response makes Gson fail to parse instead of keeping the
     * text.
     */
    public static class DataBean {

        private int commodityId;
        private int merchantId;
        private String createDatetime;
        /**
         * Stock, price and creation time stay as the raw strings received, and this class does no
         * number or date parsing on them.
         */
        private String commodityStocks;
        private String specificationImg;
        private ParamsBean params;
        /**
         * sizeId and specificationId default to 0 when the key is absent, so a missing id cannot
         * be told apart from a real id of 0.
         */
        private int sizeId;
        private int specificationId;
        private String specificationMoeny;
        private String specificationName;

        public int getCommodityId() {
            return commodityId;
        }

        public void setCommodityId(int commodityId) {
            this.commodityId = commodityId;
        }

        public String getCommodityStocks() {
            return commodityStocks;
        }

        public void setCommodityStocks(String commodityStocks) {
            this.commodityStocks = commodityStocks;
        }

        public String getCreateDatetime() {
            return createDatetime;
        }

        public void setCreateDatetime(String createDatetime) {
            this.createDatetime = createDatetime;
        }

        public int getMerchantId() {
            return merchantId;
        }

        public void setMerchantId(int merchantId) {
            this.merchantId = merchantId;
        }

        public ParamsBean getParams() {
            return params;
        }

        public void setParams(ParamsBean params) {
            this.params = params;
        }

        public int getSizeId() {
            return sizeId;
        }

        public void setSizeId(int sizeId) {
            this.sizeId = sizeId;
        }

        public int getSpecificationId() {
            return specificationId;
        }

        public void setSpecificationId(int specificationId) {
            this.specificationId = specificationId;
        }

        public String getSpecificationImg() {
            return specificationImg;
        }

        public void setSpecificationImg(String specificationImg) {
            this.specificationImg = specificationImg;
        }

        public String getSpecificationMoeny() {
            return specificationMoeny;
        }

        public void setSpecificationMoeny(String specificationMoeny) {
            this.specificationMoeny = specificationMoeny;
        }

        public String getSpecificationName() {
            return specificationName;
        }

        public void setSpecificationName(String specificationName) {
            this.specificationName = specificationName;
        }

        /**
         * Empty, so Gson keeps none of the content of the params object.
         */
        public static class ParamsBean {
        }
    }
}
