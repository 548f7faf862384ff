/*
 * Wraps a response made of an integer code, a result string and a HomeBean body holding three
 * lists: TeSeBean, JingPinBean and YouZhiBean entries. Getters and setters only pass references
 * through, with no checks.
 */
package com.selveno.minsuapp.minsu.find.data;

import java.util.List;

public class HomeResult {
    private int code;
    private String result;
    private HomeBean body;

    /**
     * Leaves code at 0 and result and body null until the setters run, so readers of getBody must
     * allow for null.
     */
    public HomeResult() {

    }

    public HomeResult(int code, String result, HomeBean body) {
        this.code = code;
        this.result = result;
        this.body = body;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public HomeBean getBody() {
        return body;
    }

    public void setBody(HomeBean body) {
        this.body = body;
    }

    /**
     * HomeBean is a non-static inner class, so each instance is bound to an enclosing HomeResult
     * and is created as outer.new HomeBean().
     */
    public class HomeBean {
        /**
         * Each list stays null until set, and the setter stores the caller's list itself, so later
         * changes to it show here.
         */
        private List<TeSeBean> feature;
        private List<JingPinBean> quality;
        private List<YouZhiBean> recommend;

        public List<TeSeBean> getFeature() {
            return feature;
        }

        public void setFeature(List<TeSeBean> feature) {
            this.feature = feature;
        }

        public List<JingPinBean> getQuality() {
            return quality;
        }

        public void setQuality(List<JingPinBean> quality) {
            this.quality = quality;
        }

        public List<YouZhiBean> getRecommend() {
            return recommend;
        }

        public void setRecommend(List<YouZhiBean> recommend) {
            this.recommend = recommend;
        }
    }
}
