/*
 * A popup window that adds nothing to BasePopupWindow except the layout resource it inflates.
 */
package com.selveno.minsuapp.minsu.refund.apply.ui.popup;

import android.content.Context;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.widget.BasePopupWindow;

public class SelectGoodsStatePopup extends BasePopupWindow {
    public SelectGoodsStatePopup(Context context) {
        super(context);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.popup_select_goods_state;
    }
}
