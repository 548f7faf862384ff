package com.selveno.minsuapp.minsu.check_in.check_in.model.bean;

import java.util.List;

/**
 * Gson target of the integralDetails reply, read by the check-in screen and the record screen.
 */
public class CheckRecordBean {

    private int code;
    private String msg;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        /**
         * Days checked in a row, today or yesterday included.
         */
        private int sign_day;
        /**
         * 0 until the user has checked in today.
         */
        private int is_sign;
        /**
         * Points the check-in of tomorrow earns.
         */
        private int integralScore;
        /**
         * The check-in rules.
         */
        private String article_sys;
        /**
         * The date strip, today first.
         */
        private List<DataBean> data;
        /**
         * The user's points.
         */
        private DatasBean datas;
        /**
         * The check-in records, newest first.
         */
        private List<Data1Bean> data1;

        public int getSign_day() {
            return sign_day;
        }

        public int getIs_sign() {
            return is_sign;
        }

        public int getIntegralScore() {
            return integralScore;
        }

        public String getArticle_sys() {
            return article_sys;
        }

        public List<DataBean> getData() {
            return data;
        }

        public DatasBean getDatas() {
            return datas;
        }

        public List<Data1Bean> getData1() {
            return data1;
        }

        public static class DataBean {
            private String day;
            private int is_sign;

            public String getDay() {
                return day;
            }

            public int getIs_sign() {
                return is_sign;
            }
        }

        public static class DatasBean {
            private int integralScore;

            public int getIntegralScore() {
                return integralScore;
            }
        }

        public static class Data1Bean {
            private String createDate;
            private String integralScore;

            public String getCreateDate() {
                return createDate;
            }

            public String getIntegralScore() {
                return integralScore;
            }
        }
    }
}
