package com.selveno.minsuapp.minsu.login.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * The grid layout of the photo and video steps' picked-media lists.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
