/*
 * View callbacks for paying an order: one receives the trade info as a PaymentOrderBean, the other
 * the WxBean payment data.
 */
package com.selveno.minsuapp.minsu.main.shouye.ui;

import com.selveno.minsuapp.minsu.base.view.IBaseView;
import com.selveno.minsuapp.minsu.main.shouye.bean.PaymentOrderBean;
import com.selveno.minsuapp.minsu.wxapi.WxBean;

/**
 * @Description: 支付订单
 */

public interface PaymentOrderView extends IBaseView {
    void get_trade_info(PaymentOrderBean data);

    void handleWxPaySuccess(WxBean data);
}
