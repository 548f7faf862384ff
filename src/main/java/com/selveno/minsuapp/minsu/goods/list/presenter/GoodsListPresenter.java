/*
 * Loads the goods list for one ID and sends the outcome to the attached view. getList asks the
 * model to post the request, and the JSON callback parses the reply into GoodsListBean. A code of
 * 0 passes data to handleSuccess, and any other code shows msg. cancel() hands off to the model's
 * request cancellation.
 */
package com.selveno.minsuapp.minsu.goods.list.presenter;

import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.goods.list.model.GoodsListModel;
import com.selveno.minsuapp.minsu.goods.list.model.bean.GoodsListBean;
import com.selveno.minsuapp.minsu.goods.list.ui.IGoodsListView;
import com.selveno.minsuapp.minsu.http.callback.impl.JsonCallBack;
import com.google.gson.Gson;

public class GoodsListPresenter extends BasePresenter<IGoodsListView> {
    private GoodsListModel model;

    public GoodsListPresenter() {
        model = new GoodsListModel();
    }

    @Override
    public void cancel() {
        model.cancel();
    }

    public void getList(String id) {
        // Nothing is sent while no view is attached or the network is down, and the caller gets no
        // notice of this.
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }

        model.getList(id, new JsonCallBack() {
            @Override
            public void onSuccess(String json) {
                // The reply can arrive after the view has gone away, so it is checked again before
                // getView() is used.
                if (!isViewAttached()) {
                    return;
                }

                Gson gson = new Gson();
                // A body that is not valid JSON throws here. An empty body makes fromJson return
                // null, so bean.getCode() then throws.
                GoodsListBean bean = gson.fromJson(json, GoodsListBean.class);
                if (bean.getCode() == 0) {
                    getView().handleSuccess(bean.getData());
                } else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }
}
