/*
 * Gson target for the withdrawal reply: body holds a string total and a list of TiXianBody
 * records, each with amount, pay time and status.
 */
package com.selveno.minsuapp.minsu.myinfo.data;

import java.util.List;

/**
 * Function:我的提现
 */

public class MyTiXianBean {

    public String result;
    public int code;
    public Body body;

    public class Body {
        public String total_fee;
        public List<TiXianBody> list;
    }

    public class TiXianBody {
        public String id;
        public String rebate_money;
        public String pay_time;
        public String status;
    }
}
