/*
 * Connects the search list screen to SearchListModel. doSearch returns early when the view is
 * detached or the network is off; otherwise it posts the keyword and parses the JSON reply as
 * CategoryListBean. A code of 0 passes the data list to the view, and any other code shows the
 * reply's message as a toast. cancel forwards to the model.
 */
package com.selveno.minsuapp.minsu.search.list.presenter;

import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.http.callback.impl.JsonCallBack;
import com.selveno.minsuapp.minsu.main.home.model.bean.CategoryListBean;
import com.selveno.minsuapp.minsu.search.list.model.SearchListModel;
import com.selveno.minsuapp.minsu.search.list.ui.ISearchListView;
import com.google.gson.Gson;

public class SearchListPresenter extends BasePresenter<ISearchListView> {
    private SearchListModel model;

    public SearchListPresenter() {
        model = new SearchListModel();
    }

    @Override
    public void cancel() {
        model.cancel();
    }

    public void doSearch(String content) {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        model.doSearch(content, new JsonCallBack() {
            @Override
            public void onSuccess(String json) {
                // The view may have detached while the request was running, so this check is
                // repeated before the view is touched.
                if (!isViewAttached()) {
                    return;
                }
                CategoryListBean beans = new Gson().fromJson(json, CategoryListBean.class);
                if (beans.getCode() == 0) {
                    getView().handleSearchDetailsSuccess(beans.getData());
                } else {
                    getView().toast(beans.getMsg());
                }
            }
        });
    }


}
