// Stand-in for XPopup's PartShadowPopupView: the popup (content and shade) starts just below the Builder's atView.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

public abstract class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeContent(FrameLayout.LayoutParams contentParams, FrameLayout.LayoutParams popupParams, ViewGroup root) {
        contentParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        contentParams.gravity = Gravity.TOP;
        View atView = popupInfo.atView;
        if (atView != null) {
            int[] at = new int[2];
            int[] base = new int[2];
            atView.getLocationInWindow(at);
            root.getLocationInWindow(base);
            // Always below atView; XPopup opens upward when atView lies in the lower half.
            popupParams.topMargin = Math.max(0, at[1] - base[1] + atView.getHeight());
        }
    }
}
