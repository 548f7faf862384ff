/*
 * Loads paged lists for the MoreList view through MoreListModle: one page of experiences, or one
 * page of limited-time recommendations. Each request is skipped when
 * unViewAttachedOrNetworkDisconnected() is true. A result reaches the view only when the view is
 * still attached and the response is "ok"; other responses are dropped with no message.
 */
package com.selveno.minsuapp.minsu.main.shouye.persenter;

import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.http.bean.BaseBeanNoData;
import com.selveno.minsuapp.minsu.http.callback.impl.JsonCallBack1;
import com.selveno.minsuapp.minsu.main.shouye.bean.LimitmoreBean;
import com.selveno.minsuapp.minsu.main.shouye.bean.MoreListBean;
import com.selveno.minsuapp.minsu.main.shouye.modle.MoreListModle;
import com.selveno.minsuapp.minsu.main.shouye.ui.MoreList;

public class MoreListPersenter extends BasePresenter<MoreList> {
    MoreListModle modle = new MoreListModle();

    @Override
    public void cancel() {
        modle.cancel();
    }


    /**
     * @param page 体验列表分页接口
     */
    public void hot_exp_index(int page) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        modle.hot_exp_index(page, new JsonCallBack1<BaseBeanNoData<MoreListBean>>() {

            @Override
            public void onSuccess(BaseBeanNoData<MoreListBean> data) throws Exception {
                if (!isViewAttached()) return;
                if (data.getResponse().equals("ok")) {
                    getView().experience_list(data.getData());
                }
            }
        });
    }

    /**
     * @param page 限时推荐
     */
    public void limit_more(String page) {
        // Unlike hot_exp_index, the page arrives as a String and is handed to the model as is,
        // with no parsing or range check.
        if (unViewAttachedOrNetworkDisconnected()) return;
        modle.limit_more(page, new JsonCallBack1<BaseBeanNoData<LimitmoreBean>>() {

            @Override
            public void onSuccess(BaseBeanNoData<LimitmoreBean> data) throws Exception {
                if (!isViewAttached()) return;
                if (data.getResponse().equals("ok")) {
                    getView().limit_more(data.getData());
                }
            }
        });
    }

}
