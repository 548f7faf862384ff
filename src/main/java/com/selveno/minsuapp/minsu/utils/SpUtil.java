/*
 * Every read and write opens the private preferences file "minsu_host" through BaseApp.APP, which
 * must be set before first use; the home-id and order-type methods store plain strings under the
 * caller's key.
 */
package com.selveno.minsuapp.minsu.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.selveno.minsuapp.minsu.base.app.BaseApp;

/**
 * The host app's saved settings (token, role, profile, draft house id, order tab). Missing values
 * read as "".
 */
public class SpUtil {

    private static SpUtil instance;
    private SpUtil() {
    }

    private static SharedPreferences sp() {
        return BaseApp.APP.getSharedPreferences("minsu_host", Context.MODE_PRIVATE);
    }

    public static synchronized SpUtil getInstance() {
        if (instance == null) {
            instance = new SpUtil();
        }
        return instance;
    }

    public String getString(String key) {
        return sp().getString(key, "");
    }

    public void savaString(String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        sp().edit().putString(key, value).apply();
    }

    public String getHomeId(String key) {
        return getString(key);
    }

    public void saveHomeId(String key, String value) {
        savaString(key, value);
    }

    public String getOrderType(String key) {
        return getString(key);
    }

    public void savaOrderType(String key, String value) {
        savaString(key, value);
    }
}
