/*
 * Connects the collection fragment to PageCollectionModle: each method checks the view and
 * network, starts the request, and on an "ok" response calls back into PageCollectionView. cancel
 * forwards to the model so its pending requests are dropped.
 */
package com.selveno.minsuapp.minsu.main.collection.persenter;

import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.http.bean.BaseBeanNoData;
import com.selveno.minsuapp.minsu.http.callback.impl.JsonCallBack1;
import com.selveno.minsuapp.minsu.main.collection.bean.PageCollectionBean;
import com.selveno.minsuapp.minsu.main.collection.modle.PageCollectionModle;
import com.selveno.minsuapp.minsu.main.collection.view.PageCollectionView;

public class PageCollectionPersenter extends BasePresenter<PageCollectionView> {
    PageCollectionModle model = new PageCollectionModle();

    @Override
    public void cancel() {
        model.cancel();
    }

    /*近期收藏列表查询*/
    public void collect_index(String token) {
        // Returns without a request when the view is detached or there is no network, so the
        // screen keeps its current list.
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.collect_index(token, new JsonCallBack1<BaseBeanNoData<PageCollectionBean>>() {

            @Override
            public void onSuccess(BaseBeanNoData<PageCollectionBean> bean) throws Exception {
                // The response can arrive after the fragment has detached; checking again avoids
                // calling into a missing view.
                if (!isViewAttached()) return;
                // Any response other than "ok" is ignored here with no message to the user, unlike
                // delete_collect.
                if (bean.getResponse().equals("ok")) {
                    getView().collectindexSuccess(bean.getData());
                }
            }
        });
    }

    /*取消收藏*/
    public void delete_collect(String json) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.delete_collect(json, new JsonCallBack1<BaseBeanNoData<String>>() {

            @Override
            public void onSuccess(BaseBeanNoData<String> bean) throws Exception {
                if (!isViewAttached()) return;
                // On success the toast comes before the reload callback; on failure the server
                // message is shown and the list is left as it was.
                if (bean.getResponse().equals("ok")) {
                    getView().toast("删除成功");
                    getView().deletecollectSuccess(bean.getResponse());
                } else {
                    getView().toast(bean.getMessage());
                }
            }
        });
    }
}
