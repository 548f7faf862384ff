// Stand-in for the StatusBarUtil library: lays the content under a see-through, dimmed status bar.
package com.jaeger.library;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtil {
    /** The alpha that setTranslucent uses when none is given. */
    private static final int DEFAULT_STATUS_BAR_ALPHA = 112;

    public static void setTranslucent(Activity activity) {
        setTranslucent(activity, DEFAULT_STATUS_BAR_ALPHA);
    }

    /** Draws the content behind the status bar and tints the bar black with the given alpha (clamped to 0..255). */
    public static void setTranslucent(Activity activity, int statusBarAlpha) {
        if (activity == null) return;
        int alpha = Math.max(0, Math.min(255, statusBarAlpha));
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.argb(alpha, 0, 0, 0));
    }
}
