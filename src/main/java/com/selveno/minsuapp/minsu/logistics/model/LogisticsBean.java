/*
 * Holds a parcel-tracking reply and exposes it through getters only. The top-level fields use
 * their JSON names as written. The waybill and its trace entries map capitalised JSON keys onto
 * lower-case fields through Gson's SerializedName.
 */
package com.selveno.minsuapp.minsu.logistics.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Parcel tracking: status 0 is success, map names the carrier, data holds the waybill and its steps.
 */
public class LogisticsBean {
    private int status;
    private String msg;
    private String map;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getMap() {
        return map;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Gson reads the JSON key "LogisticCode" into this field. Without the annotation, the
         * default naming would look for "logisticCode" and leave the field null.
         */
        @SerializedName("LogisticCode")
        private String logisticCode;
        @SerializedName("Traces")
        private List<TracesBean> traces;

        public String getLogisticCode() {
            return logisticCode;
        }

        public List<TracesBean> getTraces() {
            return traces;
        }

        /**
         * One tracking step: where the parcel was handled and when. Both are kept as plain
         * strings.
         */
        public static class TracesBean {
            @SerializedName("AcceptStation")
            private String acceptStation;
            @SerializedName("AcceptTime")
            private String acceptTime;

            public String getAcceptStation() {
                return acceptStation;
            }

            public String getAcceptTime() {
                return acceptTime;
            }
        }
    }
}
