/*
 * Data holder with an int code, a result string and a nested body containing one homeid string.
 */
package com.selveno.minsuapp.minsu.login.data;

public class HouseStyleBean {

    public int code;
    public Body body;
    public String result;

    public class Body {

        public String homeid;
    }
}
