package com.selveno.minsuapp.minsu.common;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.selveno.minsuapp.minsu.utils.SPUtils;

/**
 * The logged-in user's saved values, read when a request is made.
 */
public class Common {

    public static String getToken() {
        return SPUtils.getInstance().getString("KEY_TOKEN", "");
    }

    public static String getUserId() {
        return SPUtils.getInstance().getString("APP_USER_ID", "");
    }

    public static String getUserPhone() {
        return SPUtils.getInstance().getString("APP_PHONE_NUMBER", "");
    }

    public static String getShopId() {
        return SPUtils.getInstance().getString("SHOP_ID", "");
    }

    /**
     * Hides the middle four digits of a phone number; null or short numbers are shown as they are.
     */
    public static String mobileEncryption(String phone) {
        if (phone == null || phone.length() < 11) return phone == null ? "" : phone;
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    public static void setClipViewCornerRadius(View view, final int radius) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
    }
}
