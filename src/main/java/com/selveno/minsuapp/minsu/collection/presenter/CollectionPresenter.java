/*
 * Loads the collection list for a given type and deletes collections by id, turning each JSON
 * reply into a bean and passing it to the attached view. Both requests first check that a view is
 * attached and the network is up, then hand a callback to the shared model. The callback checks
 * again that the view is still attached before touching it. A code of 0 routes the data to the
 * view's handler; any other code shows the reply's message as a toast.
 */
package com.selveno.minsuapp.minsu.collection.presenter;

import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.collection.model.CollectionModel;
import com.selveno.minsuapp.minsu.collection.model.bean.CollectionBean;
import com.selveno.minsuapp.minsu.collection.ui.ICollectionView;
import com.selveno.minsuapp.minsu.http.bean.BaseBeanNoData;
import com.selveno.minsuapp.minsu.http.callback.impl.JsonCallBack;
import com.google.gson.Gson;

public class CollectionPresenter extends BasePresenter<ICollectionView> {
    /**
     * One model instance serves both requests, and cancel delegates to this same instance.
     */
    private CollectionModel model = new CollectionModel();
    @Override
    public void cancel() {
        model.cancel();
    }

    public void getCollectionList(String type) {
        if (unViewAttachedOrNetworkDisconnected())
            return;
        model.getCollectionList(type, new JsonCallBack(){
            @Override
            public void onSuccess(String s) {
                // The reply can arrive after the screen has gone away, so the view is checked
                // again here before it is used.
                if (!isViewAttached())
                    return;
                CollectionBean bean = new Gson().fromJson(s, CollectionBean.class);
                if (bean.getCode() == 0) {
                    getView().handleCollectionList(bean.getData());
                } else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }

    public void delete(String ids) {
        if (unViewAttachedOrNetworkDisconnected())
            return;
        model.delete(ids, new JsonCallBack() {
            @Override
            public void onSuccess(String s) {
                if (!isViewAttached())
                    return;
                BaseBeanNoData data = new Gson().fromJson(s, BaseBeanNoData.class);
                if (data.getCode() == 0) {
                    getView().handleDeleteSuccess();
                } else {
                    getView().toast(data.getMsg());
                }
            }
        });
    }
}
