package com.selveno.minsuapp.minsu.login.pwd.model.bean;

/**
 * Reply of user/auth_login/ (datasess: the session whose id is kept as the token) and of the shop
 * login (data: the user).
 */
public class LoginBean {

    private DataBean data;

    public static class DataBean {

        private String appUserid;
        private String appPhoneNumber;

        public String getAppUserid() {
            return appUserid;
        }

        public String getAppPhoneNumber() {
            return appPhoneNumber;
        }
    }

    public class datasess {

        private String sessionid;

        public String getSessionid() {
            return sessionid;
        }
    }
}
