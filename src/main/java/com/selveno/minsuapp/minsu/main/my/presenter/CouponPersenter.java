/*
 * Loads the user's coupon list and passes it to CouponView. The request is skipped when there is
 * no attached view or no network. Only an "ok" response reaches the view; any other response is
 * dropped without a toast.
 */
package com.selveno.minsuapp.minsu.main.my.presenter;

import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.http.bean.BaseBeanNoData;
import com.selveno.minsuapp.minsu.http.callback.impl.JsonCallBack1;
import com.selveno.minsuapp.minsu.main.my.model.CouponBean;
import com.selveno.minsuapp.minsu.main.my.model.CouponModle;
import com.selveno.minsuapp.minsu.main.my.ui.CouponView;

public class CouponPersenter  extends BasePresenter<CouponView> {

    CouponModle modle =new CouponModle();

    @Override
    public void cancel() {
        modle.cancel();
    }

    public void my_coupon(){
        if (unViewAttachedOrNetworkDisconnected())
            return;
        modle.my_coupon(new JsonCallBack1<BaseBeanNoData<CouponBean>>() {
            @Override
            public void onSuccess(BaseBeanNoData<CouponBean> data) throws Exception {
                // The reply can arrive after the view detaches, so attachment is checked again
                // before getView is used.
                if (!isViewAttached())
                    return;
                if (data.getResponse().equals("ok")) {
                    // The list is unwrapped from the CouponBean before the view gets it.
                    getView().mycoupon(data.getData().getCoupon_list());
                }
            }
        });
    }
}
