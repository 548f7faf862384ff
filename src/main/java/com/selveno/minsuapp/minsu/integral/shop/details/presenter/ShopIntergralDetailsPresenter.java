/*
 * Connects the details screen to the model. getDetails asks the model for one item, parses the
 * JSON reply with Gson into ShopIntergralDetailsBean, and then either gives the DataBean to the
 * view when code is 0 or toasts the message. cancel() forwards to the model so pending requests
 * are dropped.
 */
package com.selveno.minsuapp.minsu.integral.shop.details.presenter;

import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.http.callback.impl.JsonCallBack;
import com.selveno.minsuapp.minsu.integral.shop.details.model.ShopIntegralDetailsModel;
import com.selveno.minsuapp.minsu.integral.shop.details.model.bean.ShopIntergralDetailsBean;
import com.selveno.minsuapp.minsu.integral.shop.details.ui.IShopIntegralDetailsView;
import com.google.gson.Gson;

/**
 * 商城详情
 */

public class ShopIntergralDetailsPresenter extends BasePresenter<IShopIntegralDetailsView> {

    private ShopIntegralDetailsModel model=new ShopIntegralDetailsModel();

    @Override
    public void cancel() {
        model.cancel();
    }

    /**
     * 获取商品详情信息
     */
    public void getDetails(String id) {
        // Returns early when unViewAttachedOrNetworkDisconnected reports true, and then no request
        // is sent.
        if (unViewAttachedOrNetworkDisconnected())
            return;
        model.getDetails(id, new JsonCallBack() {
            @Override
            public void onSuccess(String json) {
                // The reply can arrive after the view has been detached, and in that case it is
                // ignored.
                if (!isViewAttached())
                    return;
                ShopIntergralDetailsBean intergralDetailsBean = new Gson().fromJson(json, ShopIntergralDetailsBean.class);
                if(intergralDetailsBean.getCode()==0){
                    getView().handleDataSuccess(intergralDetailsBean.getData());
                }else {
                    getView().toast(intergralDetailsBean.getMsg());
                }
            }
        });
    }
}
