/*
 * Requests payment data through PaymentOrdermodle and routes it to the PaymentOrderView according
 * to a pay-type string. get_trade_info receives a raw JsonObject payload and decodes it with Gson
 * into either PaymentOrderBean or WxBean, calling a different view method for each. get_pay_info
 * receives an already typed PaymentOrderBean. Both skip the request when
 * unViewAttachedOrNetworkDisconnected() is true and drop responses after the view detaches. Both
 * toast the server message on anything but "ok".
 */
package com.selveno.minsuapp.minsu.main.shouye.persenter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.http.bean.BaseBeanNoData;
import com.selveno.minsuapp.minsu.http.callback.impl.JsonCallBack1;
import com.selveno.minsuapp.minsu.main.shouye.bean.PaymentOrderBean;
import com.selveno.minsuapp.minsu.main.shouye.modle.PaymentOrdermodle;
import com.selveno.minsuapp.minsu.main.shouye.ui.PaymentOrderView;
import com.selveno.minsuapp.minsu.wxapi.WxBean;

public class PaymentOrderPersenter extends BasePresenter<PaymentOrderView> {
    PaymentOrdermodle modle=new PaymentOrdermodle();

    @Override
    public void cancel() {
        modle.cancel();
    }

    /*pay_type=1*/
    public void get_trade_info(String token, final String payType) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        modle.get_trade_info(token, new JsonCallBack1<BaseBeanNoData<JsonObject>>() {
            @Override
            public void onSuccess(BaseBeanNoData<JsonObject> data) throws Exception {
                if (!isViewAttached()) return;
                if (data.getResponse().equals("ok")) {
                    // "1" (Alipay) gets the order string, any other payType the WeChat prepay
                    // parameters. A null payType throws here.
                    if (payType.equals("1")){
                        // The payload stays an untyped JsonObject until this point, so the same
                        // response field can decode into either bean; a new Gson instance is built
                        // for each decode.
                        getView().get_trade_info(new Gson().fromJson(data.getData(), PaymentOrderBean.class));
                    } else {
                        getView().handleWxPaySuccess(new Gson().fromJson(data.getData(), WxBean.class));
                    }
                } else {
                    getView().toast(data.getMessage());
                }
            }
        });
    }

    /**
     * Reports only a payType "1" success, to the view's get_trade_info.
     */
    public void get_pay_info(String token, final String payType) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        modle.get_pay_info(token, new JsonCallBack1<BaseBeanNoData<PaymentOrderBean>>() {
            @Override
            public void onSuccess(BaseBeanNoData<PaymentOrderBean> data) throws Exception {
                if (!isViewAttached()) return;
                if (data.getResponse().equals("ok")) {
                    if (payType.equals("1")){
                        getView().get_trade_info(data.getData());
                    }
                } else {
                    getView().toast(data.getMessage());
                }
            }
        });
    }

}
