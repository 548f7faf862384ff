/*
 * Stores an entry date string, a leave date string and a Context given at construction. It also
 * creates a SimpleDateFormat that uses the default pattern for the default locale.
 */
package com.selveno.minsuapp.minsu.utils;

import android.content.Context;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

/**
 * @function_describe: 入住时候的日期录入 类
 */
public class RuZhuData {

    private Context context;
    DateFormat df = new SimpleDateFormat();
    private String ruZhuData;
    private String liKaiData;

    /**
     *
     * @param ruZhuData
     *            入住时间
     * @param liKaiData
     *            离开时间
     */
    public RuZhuData(String ruZhuData, String liKaiData, Context context) {
        this.ruZhuData = ruZhuData;
        this.liKaiData = liKaiData;
        this.context = context;
    }
}
