/*
 * Writes any value at debug level under the tag "minsu".
 */
package com.selveno.minsuapp.minsu.utils;

import android.util.Log;

public class LogUtils {

    public static void d(Object message) {
        Log.d("minsu", String.valueOf(message));
    }
}
