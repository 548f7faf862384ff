package com.selveno.minsuapp.minsu.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.selveno.minsuapp.minsu.base.app.BaseApp;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The app's saved settings (login token, user id, phone, pay password state, search history),
 * plus the date formats the screens show.
 */
public class SPUtils {

    private static SPUtils instance;
    private SPUtils() {
    }

    private static SharedPreferences sp() {
        return BaseApp.APP.getSharedPreferences("minsu", Context.MODE_PRIVATE);
    }

    public static synchronized SPUtils getInstance() {
        if (instance == null) {
            instance = new SPUtils();
        }
        return instance;
    }

    public String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    /**
     * "yyyy-MM-dd HH:mm:ss", or a date alone, to milliseconds; 0 when it can't be read.
     */
    public static long dateToStamphms(String date) {
        if (date == null) return 0;
        String pattern = date.trim().length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd";
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date.trim()).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * A stamp as a date's day of the month (UTC), so a span from 1970-01-01 reads one more than
     * its whole days: the order list takes a day off the stay before it shows the nights.
     */
    public static String longToDate(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("d", Locale.CHINA);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    /**
     * A millisecond stamp as month and day.
     */
    public static String formatDate(String stamp) {
        return new SimpleDateFormat("MM月dd日", Locale.CHINA).format(Long.parseLong(stamp));
    }

    /**
     * A millisecond stamp as year, month and day.
     */
    public static String formatDateymd(String stamp) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Long.parseLong(stamp));
    }
}
