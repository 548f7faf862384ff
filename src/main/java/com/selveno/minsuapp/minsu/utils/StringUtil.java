package com.selveno.minsuapp.minsu.utils;

public class StringUtil {

    /**
     * True for null or "" (spaces are not trimmed).
     */
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
