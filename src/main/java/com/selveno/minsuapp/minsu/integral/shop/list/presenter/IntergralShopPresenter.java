/*
 * Requests the item list through the model and parses the response with Gson. On code 0 the data
 * list goes to the view; any other code shows the response message as a toast.
 */
package com.selveno.minsuapp.minsu.integral.shop.list.presenter;

import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.http.callback.impl.JsonCallBack;
import com.selveno.minsuapp.minsu.integral.shop.list.model.IntergralShopModel;
import com.selveno.minsuapp.minsu.integral.shop.list.model.bean.IntergralShopBean;
import com.selveno.minsuapp.minsu.integral.shop.list.ui.IIntergralShopView;
import com.google.gson.Gson;

import java.util.List;

public class IntergralShopPresenter extends BasePresenter<IIntergralShopView> {
    private IntergralShopModel model = new IntergralShopModel();

    @Override
    public void cancel() {
        model.cancel();
    }

    public void getShopList() {
        // Returns before any request when the base check is true, so the view then receives
        // neither a list nor a toast.
        if (unViewAttachedOrNetworkDisconnected())
            return;

        model.getShopList(new JsonCallBack() {
            @Override
            public void onSuccess(String response) {
                // The response can arrive after the view has gone, so the result is dropped rather
                // than calling getView.
                if (!isViewAttached()) {
                    return;
                }
                Gson gson = new Gson();

                IntergralShopBean bean = gson.fromJson(response, IntergralShopBean.class);

                if (bean.getCode() == 0){
                    List<IntergralShopBean.DataBean> list = bean.getData();

                    getView().handleListSuccess(list);
                }
                else {
                    getView().toast(bean.getMsg());
                }

            }
        });
    }
}
