/*
 * Chooses a default zoom level for this web view from the screen density of a given activity's
 * display. The density is read into a fresh DisplayMetrics from the activity's default display. It
 * is then matched against fixed dpi values, and the chosen ZoomDensity is written into this view's
 * own settings. Nothing changes until setDynamicHeight is called.
 */
package com.selveno.minsuapp.minsu.widget.web;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.webkit.WebSettings;

public class ExactWebView extends BaseWebView {

    public ExactWebView(Context context) {
        super(context);
    }

    public ExactWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExactWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 传入Activity，自适应屏幕
     * @param activity
     */
    public void setDynamicHeight(Activity activity) {
        WebSettings webSettings = getSettings();
        //设置自适应屏幕
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int densityDpi = metrics.densityDpi;
        // Only exact values match. 240, DENSITY_XHIGH and DENSITY_TV map to FAR, 160 maps to
        // MEDIUM and 120 maps to CLOSE. Any other density falls to MEDIUM; for example, a 480 dpi
        // screen gets MEDIUM.
        if (densityDpi == 240) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (densityDpi == 160) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (densityDpi == 120) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (densityDpi == DisplayMetrics.DENSITY_XHIGH) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (densityDpi == DisplayMetrics.DENSITY_TV) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }
    }

}
