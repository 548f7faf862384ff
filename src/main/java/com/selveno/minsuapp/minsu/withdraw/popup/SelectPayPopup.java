package com.selveno.minsuapp.minsu.withdraw.popup;

import android.content.Context;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.widget.BasePopupWindow;

/**
 * The withdraw way: Alipay is the one offered; choosing it closes the popup.
 */
public class SelectPayPopup extends BasePopupWindow {
    public SelectPayPopup(Context context) {
        super(context);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.popup_select_pay;
    }

    @Override
    protected void initView() {
        getContentView().findViewById(R.id.tvAliPay).setOnClickListener(v -> dismiss());
    }
}
