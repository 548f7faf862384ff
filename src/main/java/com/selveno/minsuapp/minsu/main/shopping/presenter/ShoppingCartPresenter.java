/*
 * Loads and deletes cart items for an IShoppingCartView through ShoppingModel. Each JSON reply is
 * parsed with Gson: code 0 goes to the view's success callback, and any other code shows the
 * server's msg as a toast. Both calls return early when the base attachment/network check fails,
 * and getList sends a user without a token to login instead of calling the server. cancel() is
 * forwarded to the model so that pending requests can be dropped.
 */
package com.selveno.minsuapp.minsu.main.shopping.presenter;

import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.http.bean.BaseBeanNoData;
import com.selveno.minsuapp.minsu.http.callback.impl.JsonCallBack;
import com.selveno.minsuapp.minsu.main.shopping.model.ShoppingModel;
import com.selveno.minsuapp.minsu.main.shopping.model.bean.ShoppingCartBean;
import com.selveno.minsuapp.minsu.main.shopping.ui.IShoppingCartView;
import com.google.gson.Gson;

/*
购物车界面Presenter
 */
public class ShoppingCartPresenter extends BasePresenter<IShoppingCartView> {
    private ShoppingModel model = new ShoppingModel();

    @Override
    public void cancel() {
        // The model uses this to cancel the requests it started, so replies stop arriving after
        // teardown.
        model.cancel();
    }

    public void getList() {
        if (unViewAttachedOrNetworkDisconnected()) return;
        //未登录
        if (isTokenNull()) {
            getView().toLogin();
            return;
        }
        model.getList(new JsonCallBack() {
            @Override
            public void onSuccess(String json) {
                // The reply can arrive after the view has detached, so the view is checked again
                // before getView() is used.
                if (!isViewAttached()) return;
                ShoppingCartBean bean = new Gson().fromJson(json, ShoppingCartBean.class);
                if (bean.getCode() == 0) {
                    getView().handleSuccess(bean.getData());
                } else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }

    public void delete(String id) {
        // Unlike getList, there is no token check here before the request is sent.
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.delete(id, new JsonCallBack() {
            @Override
            public void onSuccess(String json) {
                if (!isViewAttached()) return;
                BaseBeanNoData baseBeanNoData = new Gson().fromJson(json, BaseBeanNoData.class);
                if (baseBeanNoData.getCode() == 0) {
                    getView().handleDeleteSuccess();
                } else {
                    getView().toast(baseBeanNoData.getMsg());
                }
            }
        });
    }
}
