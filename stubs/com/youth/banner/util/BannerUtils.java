// Stand-in for the youth Banner 2.x BannerUtils: inflates a page layout for a banner adapter.
package com.youth.banner.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BannerUtils {
    /** Inflates layoutId with the parent's layout params, not attached. */
    public static View getView(ViewGroup parent, int layoutId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }
}
