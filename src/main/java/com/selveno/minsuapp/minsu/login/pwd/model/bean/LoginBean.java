/*
 * Holds the user reply's code, msg and a DataBean with the user's id, phone, sex, avatar and name,
 * and separately a session holder. Every field has a getter and no setter, so nothing here fills
 * them.
 */
package com.selveno.minsuapp.minsu.login.pwd.model.bean;

/**
 * The shop's user reply ({@code /api/interface/applogin}, {@code appUserById}); {@link datasess}
 * is the session that {@code user/auth_login/} returns.
 */
public class LoginBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String appUserid;
        private String appPhoneNumber;
        /** 0 male, otherwise female. */
        private int sex;
        private String avatar;
        private String name;

        public String getAppUserid() {
            return appUserid;
        }

        public String getAppPhoneNumber() {
            return appPhoneNumber;
        }

        public int getSex() {
            return sex;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * No LoginBean field has this type, so a session is read as a reply of its own and not as part
     * of the user reply.
     */
    public static class datasess {
        private String sessionid;

        public String getSessionid() {
            return sessionid;
        }
    }
}
