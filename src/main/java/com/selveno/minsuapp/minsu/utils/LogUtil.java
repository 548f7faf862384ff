/*
 * Wraps Android Log: only levels up to 3 log anything, and empty text logs a fixed error message
 * instead.
 */
package com.selveno.minsuapp.minsu.utils;

import android.util.Log;

/**
 * @description: 封装自定义Log输出
 */

public class LogUtil {

    public static void info(String TAG, String info, int level) {
        if (level <= 3) {
            if (info.isEmpty()) {
                Log.e(TAG, "信息为空");
            } else {
                Log.d(TAG, info);
            }
        }
    }

}
