/*
 * Backs the listing detail screen with three token-keyed requests to DetailsModle: loading the
 * listing, recording a browse-history entry and adding a favourite. Each method returns without
 * sending a request when unViewAttachedOrNetworkDisconnected() is true, and ignores the response
 * once the view has detached. Only the listing load and the favourite reach the view; the history
 * response is not passed on. cancel() forwards to the single model these methods share.
 */
package com.selveno.minsuapp.minsu.main.shouye.persenter;

import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.http.bean.BaseBeanNoData;
import com.selveno.minsuapp.minsu.http.callback.impl.JsonCallBack1;
import com.selveno.minsuapp.minsu.main.shouye.bean.DetailsBean;
import com.selveno.minsuapp.minsu.main.shouye.modle.DetailsModle;
import com.selveno.minsuapp.minsu.main.shouye.ui.DetailsView;

public class DetailsPresenter extends BasePresenter<DetailsView> {
    DetailsModle modle = new DetailsModle();

    @Override
    public void cancel() {
        modle.cancel();
    }

    /**
     * 房源详情接口
     */
    public void local_house(String token) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        modle.local_house(token, new JsonCallBack1<BaseBeanNoData<DetailsBean>>() {

            @Override
            public void onSuccess(BaseBeanNoData<DetailsBean> data) throws Exception {
                if (!isViewAttached()) return;
                // There is no else branch: a response other than "ok" leaves the view untouched,
                // with no toast.
                if (data.getResponse().equals("ok")) {
                    getView().gethouseinfoSuccess(data.getData());
                }
            }
        });

    }

    /**
     * 用户浏览房源足迹
     */
    public void add_browse_history(String token) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        modle.add_browse_history(token, new JsonCallBack1<BaseBeanNoData<String>>() {

            @Override
            public void onSuccess(BaseBeanNoData<String> data) throws Exception {
                if (!isViewAttached()) return;
                data.getResponse().equals("ok");
            }
        });

    }

    /**
     * 房源收藏
     */
    public void add_collect(String token) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        modle.add_collect(token, new JsonCallBack1<BaseBeanNoData<String>>() {

            @Override
            public void onSuccess(BaseBeanNoData<String> data) throws Exception {
                if (!isViewAttached()) return;
                if (data.getResponse().equals("ok")) {
                    // The success text is fixed on the client; on failure the server's own message
                    // is shown instead.
                    getView().toast("收藏成功");
                } else {
                    getView().toast(data.getMessage());
                }
            }
        });

    }

}
