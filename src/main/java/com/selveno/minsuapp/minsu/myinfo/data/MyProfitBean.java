/*
 * Gson target for the profit reply; its body carries the amounts and the last withdraw time as
 * strings rather than numbers.
 */
package com.selveno.minsuapp.minsu.myinfo.data;

/**
 * Function:民宿费用
 */

public class MyProfitBean {

    public String result;
    public int code;
    public Body body;

    public class Body {
        public String use_price;
        public String today;
        public String last_withdraw_time;
        public String yester_profit;
    }
}
