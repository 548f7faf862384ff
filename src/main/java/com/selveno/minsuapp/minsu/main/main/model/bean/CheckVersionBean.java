/*
 * Holds the update-check reply. MainActivity reads only the first DataBean: it compares its
 * version, and shows its message, type and url in the update popup.
 */
package com.selveno.minsuapp.minsu.main.main.model.bean;

import java.util.List;

/**
 * Reply of /api/interface/appUpdateList: code 0 with the offered versions, newest first.
 */
public class CheckVersionBean {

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
         * A dotted string that MainActivity.isNewer compares part by part with the installed
         * versionName.
         */
        private String version;
        private String message;
        /**
         * "2" is a forced update.
         */
        private String type;
        /**
         * Opened with ACTION_VIEW when the user taps the update popup.
         */
        private String url;

        public String getVersion() {
            return version;
        }

        public String getMessage() {
            return message;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }
    }
}
