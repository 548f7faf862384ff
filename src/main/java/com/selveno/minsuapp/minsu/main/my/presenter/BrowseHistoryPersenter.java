/*
 * Fetches the user's browse history through an EditModle request and hands the result to
 * BrowseHistoryView. A call first checks the view and the network. The callback checks again that
 * the view is attached before touching it. A response other than "ok" shows the server message as
 * a toast.
 */
package com.selveno.minsuapp.minsu.main.my.presenter;

import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.http.bean.BaseBeanNoData;
import com.selveno.minsuapp.minsu.http.callback.impl.JsonCallBack1;
import com.selveno.minsuapp.minsu.main.my.bean.BrowseHistoryBean;
import com.selveno.minsuapp.minsu.main.my.model.EditModle;
import com.selveno.minsuapp.minsu.main.my.ui.BrowseHistoryView;

public class BrowseHistoryPersenter extends BasePresenter<BrowseHistoryView> {

    /**
     * The model issues the request, so cancel forwards to it.
     */
    EditModle model = new EditModle();

    @Override
    public void cancel() {
        model.cancel();
    }

    /**
     * data goes to the model unchanged, and the method returns silently when no view is attached
     * or the network is down.
     */
    public     void getbrowsehistory(String data){
        if (unViewAttachedOrNetworkDisconnected())
            return;
        model.getbrowsehistory(data,new JsonCallBack1<BaseBeanNoData<BrowseHistoryBean>>() {
            @Override
            public void onSuccess(BaseBeanNoData<BrowseHistoryBean> data) throws Exception {
                if (!isViewAttached())
                    return;
                if (data.getResponse().equals("ok")) {
                    getView().getbrowsehistory(data.getData());
                }else {
                    getView().toast(data.getMessage());
                }
            }
        });
    }
}
