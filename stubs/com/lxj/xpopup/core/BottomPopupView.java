// Stand-in for XPopup's BottomPopupView: the content sits at the bottom of the screen, full width.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeContent(FrameLayout.LayoutParams contentParams, FrameLayout.LayoutParams popupParams, ViewGroup root) {
        contentParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        contentParams.gravity = Gravity.BOTTOM;
    }
}
