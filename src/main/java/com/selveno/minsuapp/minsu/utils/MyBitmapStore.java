/*
 * Keeps one Bitmap in a static field so one screen can store it and another read it.
 */
package com.selveno.minsuapp.minsu.utils;

import android.graphics.Bitmap;

/**
 *
 * 用于暂时存储传递的bitmap
 */
public class MyBitmapStore {
    public static Bitmap bmp = null;

    /**
     * 保存bitmap
     */
    public static void setBitmap(Bitmap btmp) {
        bmp = btmp;
    }

    /**
     * 获取bitmap
     */
    public static Bitmap getBitmap() {
        return bmp;
    }
}
