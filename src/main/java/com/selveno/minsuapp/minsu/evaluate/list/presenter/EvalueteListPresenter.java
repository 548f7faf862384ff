/*
 * Loads the comment list for the attached view and passes the result back to it. getList returns
 * early when the view is not attached or there is no network. Otherwise it asks the model for the
 * list, parses the JSON reply with Gson, and either passes the items to the view or shows the
 * reply's message. cancel stops the model's outstanding requests.
 */
package com.selveno.minsuapp.minsu.evaluate.list.presenter;

import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.evaluate.list.model.EvaluateListModel;
import com.selveno.minsuapp.minsu.evaluate.list.model.bean.EvaluateListBean;
import com.selveno.minsuapp.minsu.evaluate.list.ui.IEvaluateListView;
import com.selveno.minsuapp.minsu.http.callback.impl.JsonCallBack;
import com.google.gson.Gson;

public class EvalueteListPresenter extends BasePresenter<IEvaluateListView> {
    private EvaluateListModel model = new EvaluateListModel();

    @Override
    public void cancel() {
        model.cancel();
    }

    public void getList(String id, String ranking) {
        if (unViewAttachedOrNetworkDisconnected()) return;

        model.getList(id, ranking, new JsonCallBack() {
            @Override
            public void onSuccess(String json) {
                // The reply can arrive after the view has been detached, so the result is dropped
                // in that case.
                if (!isViewAttached()) return;
                Gson gson = new Gson();
                EvaluateListBean bean = gson.fromJson(json, EvaluateListBean.class);
                // Only code 0 delivers data; any other code shows the server's msg as a toast.
                if (bean.getCode() == 0) {
                    getView().handleListSuccess(bean.getData());
                } else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }
}
