/*
 * Fetches the goods of one category and hands them to the attached goods view. getCategoryList
 * checks the view and the network first, asks the model for JSON, and parses it with Gson into
 * CategoryListBean. It then passes the data list to handleCategoryList, or shows the server
 * message as a toast. cancel stops the model's pending requests.
 */
package com.selveno.minsuapp.minsu.main.home.presenter;

import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.http.callback.impl.JsonCallBack;
import com.selveno.minsuapp.minsu.main.home.model.HomeModel;
import com.selveno.minsuapp.minsu.main.home.model.bean.CategoryListBean;
import com.selveno.minsuapp.minsu.main.home.ui.IHomeGoodsView;
import com.google.gson.Gson;

public class HomeGoodsPresenter extends BasePresenter<IHomeGoodsView> {

    private HomeModel model = new HomeModel();


    @Override
    public void cancel() {
        model.cancel();
    }


    public void getCategoryList(String categoryId) {
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.getCategoryList(categoryId, new JsonCallBack() {
            @Override
            public void onSuccess(String json) {
                // The view can detach while the request is in flight, so it is checked again
                // before use.
                if (!isViewAttached())
                    return;
                CategoryListBean data = new Gson().fromJson(json, CategoryListBean.class);
                if (data.getCode() == 0) {
                    getView().handleCategoryList(data.getData());
                } else {
                    getView().toast(data.getMsg());
                }
            }
        });
    }


}
