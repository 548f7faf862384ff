/*
 * Converts between millisecond spans, yyyy-MM-dd date strings and Unix seconds. formatTime splits
 * a span into days and smaller units but returns only the day count. getSecondsFromDate and
 * getDateFromSeconds convert back and forth using the default time zone.
 */
package com.selveno.minsuapp.minsu.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * @function： 秒和日期之间的转换
 */

public class SecondsDateUtils {

    /**
     * 格式化时间 传入毫秒数，返回天数
     * */
    public static String formatTime(long ms) {
        // 秒
        int ss = 1000;
        // 分
        int mi = ss * 60;
        // 时
        int hh = mi * 60;
        // 天
        int dd = hh * 24;

        // Example: 90,000,000 ms gives day 1, since a day is 86,400,000 ms. The remaining
        // 3,600,000 ms give hour 1, minute 0 and second 0.
        long day = ms / dd;
        long hour = (ms - day * dd) / hh;
        long minute = (ms - day * dd - hour * hh) / mi;
        long second = (ms - day * dd - hour * hh - minute * mi) / ss;
        long milliSecond = ms - day * dd - hour * hh - minute * mi - second
                * ss;
        String strDay = day < 10 ? day + "" : day + "";
        String strHour = hour < 10 ? "0" + hour : hour + "";
        String strMinute = minute < 10 ? "0" + minute : minute + "";
        String strSecond = second < 10 ? "0" + second : second + "";
        String strMilliSecond = milliSecond < 10 ? "0" + milliSecond
                : milliSecond + "";
        strMilliSecond = milliSecond < 100 ? "0" + strMilliSecond
                : strMilliSecond + "";

        // Only the unpadded day count is returned. The other padded strings never reach the
        // caller.
        return strDay;
    }


    /**
     * 格式化时间 2017-03-01 --> 秒
     * */
    public static long getSecondsFromDate(String expireDate) {
        long seconds = 0;
        // Null, empty or blank input skips parsing and returns 0.
        if (expireDate != null && !expireDate.trim().equals("")) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                // A parse failure is caught and also leaves 0. Example: 1970-01-02 in UTC gives
                // 86400.
                seconds = sdf.parse(expireDate).getTime() / 1000;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return seconds;
    }

    /** 将秒转换为时间
     */
    public static String getDateFromSeconds(String seconds) {
        // Null input gives a single space rather than a date.
        if (seconds == null)
            return " ";
        Date d = new Date();
        try {
            // A non-numeric string leaves d at the current time, so today's date is returned.
            d.setTime(Long.parseLong(seconds)*1000);
        } catch (NumberFormatException e) {

        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(d);
    }
}
