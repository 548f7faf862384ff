package com.selveno.minsuapp.minsu.main.shouye.persenter;

import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.http.bean.BaseBeanNoData;
import com.selveno.minsuapp.minsu.http.callback.impl.JsonCallBack1;
import com.selveno.minsuapp.minsu.main.shouye.bean.PaymentOrderBean;
import com.selveno.minsuapp.minsu.main.shouye.modle.PaymentOrdermodle;
import com.selveno.minsuapp.minsu.main.shouye.ui.PaymentOrderView;

/**
 * Presenter that fetches trade and payment info before paying.
 */
public class PaymentOrderPersenter extends BasePresenter<PaymentOrderView> {
    PaymentOrdermodle modle=new PaymentOrdermodle();

    @Override
    public void cancel() {
        modle.cancel();
    }

    /*pay_type=1*/
    public void get_trade_info(String token, final String payType) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        modle.get_trade_info(token, new JsonCallBack1<BaseBeanNoData<PaymentOrderBean>>() {
            @Override
            public void onSuccess(BaseBeanNoData<PaymentOrderBean> data) throws Exception {
                if (!isViewAttached()) return;
                if (data.getResponse().equals("ok")) {
                    // payType is compared only with "1". For any other value a successful reply is
                    // dropped and the view is not called. A null payType throws here.
                    if (payType.equals("1")){
                        getView().get_trade_info(data.getData());
                    }
                } else {
                    getView().toast(data.getMessage());
                }
            }
        });
    }

    /**
     * Uses the same payType filter as get_trade_info and reports to the same view method,
     * get_trade_info.
     */
    public void get_pay_info(String token, final String payType) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        modle.get_pay_info(token, new JsonCallBack1<BaseBeanNoData<PaymentOrderBean>>() {
            @Override
            public void onSuccess(BaseBeanNoData<PaymentOrderBean> data) throws Exception {
                if (!isViewAttached()) return;
                // Errors are shown whatever the payType is, because only the success path is
                // filtered.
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
