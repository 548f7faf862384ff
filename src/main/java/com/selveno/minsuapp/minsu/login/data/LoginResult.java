/*
 * Gson target of the login reply: a status code, a result message, and a Body of user fields.
 */
package com.selveno.minsuapp.minsu.login.data;

/**
 * Gson response shape of Login/login: status code, result message and the logged-in user.
 */
public class LoginResult {

    private int code;
    private String result;
    private Body body;

    public int getCode() {
        return code;
    }

    public String getResult() {
        return result;
    }

    public Body getBody() {
        return body;
    }

    /**
     * Body's fields are public and read directly; is_authentication and is_homeowner arrive as
     * numbers and the rest as strings.
     */
    public class Body {
        public String token;
        public String mobile_phone;
        public String user_name;
        public String headerimg;
        public String sex;
        public String login_type;
        public String birthday;
        public String email;
        public String id_card;
        public String real_name;
        public int is_authentication;
        public int is_homeowner;
        public String emob_username;
        public String emob_password;
    }
}
