package com.selveno.minsuapp.minsu.login.data;

/**
 * Gson response shape of Register/user_add: status code, result message and the new token.
 */
public class RegisterResult {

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

    public class Body {
        public String token;
    }
}
