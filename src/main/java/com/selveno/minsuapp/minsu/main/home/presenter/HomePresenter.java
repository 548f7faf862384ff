/*
 * Loads the home screen's data from three models and delivers each result to the attached home
 * view. getData starts the category, banner and notice requests. The kingkong request starts only
 * after the category request finishes, from its onFinished hook. Every callback checks again that
 * the view is attached, parses the JSON with Gson, and treats code 0 as success; any other code
 * shows the server message as a toast. cancel stops pending requests on all three models, and
 * getCheckData is a separate entry point for check-in records.
 */
package com.selveno.minsuapp.minsu.main.home.presenter;

import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.check_in.check_in.model.CheckInModel;
import com.selveno.minsuapp.minsu.check_in.check_in.model.bean.CheckRecordBean;
import com.selveno.minsuapp.minsu.http.callback.impl.JsonCallBack;
import com.selveno.minsuapp.minsu.main.home.model.HomeModel;
import com.selveno.minsuapp.minsu.main.home.model.bean.BannerBean;
import com.selveno.minsuapp.minsu.main.home.model.bean.CategoryBean;
import com.selveno.minsuapp.minsu.main.home.model.bean.KingKongBean;
import com.selveno.minsuapp.minsu.main.home.ui.IHomeView;
import com.selveno.minsuapp.minsu.message.list.model.MessageModel;
import com.selveno.minsuapp.minsu.message.list.model.bean.MessageBean;
import com.google.gson.Gson;

public class HomePresenter extends BasePresenter<IHomeView> {

    private HomeModel model = new HomeModel();
    private CheckInModel checkInModel = new CheckInModel();
    private MessageModel messageModel = new MessageModel();


    /**
     * Cancels each of the three models, because requests can be pending on any of them at once.
     */
    @Override
    public void cancel() {
        model.cancel();
        checkInModel.cancel();
        messageModel.cancel();
    }


    /**
     * The three requests are issued back to back without waiting for each other, so their results
     * may reach the view in any order; the kingkong data comes after the category request.
     */
    public void getData() {
        getCategory();
        getBanner();
        getNotice();
    }

    private void getNotice() {
        if (unViewAttachedOrNetworkDisconnected()) return;
        messageModel.getList(new JsonCallBack() {
            @Override
            public void onSuccess(String json) throws Exception {
                // The view may have detached while the notice request was in flight, so it is
                // checked again before use.
                if (!isViewAttached())
                    return;
                MessageBean data = new Gson().fromJson(json, MessageBean.class);
                // A code of 0 marks success; any other code shows the server's msg as a toast
                // instead.
                if (data.getCode() == 0) {
                    getView().handleMessageSuccess(data.getData());
                } else {
                    getView().toast(data.getMsg());
                }
            }
        });
    }

    /**
     * Called only from getCategory's onFinished, so it starts after the category request has
     * ended.
     */
    private void getKingKong() {
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.getKingKongData(new JsonCallBack() {
            @Override
            public void onSuccess(String json) {
                if (!isViewAttached())
                    return;
                KingKongBean data = new Gson().fromJson(json, KingKongBean.class);
                if (data.getCode() == 0) {
                    getView().handleKingKongSuccess(data.getData());
                } else {
                    getView().toast(data.getMsg());
                }
            }
        });
    }

    private void getCategory() {
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.getCategory(new JsonCallBack() {
            @Override
            public void onSuccess(String json) {
                if (!isViewAttached())
                    return;
                CategoryBean data = new Gson().fromJson(json, CategoryBean.class);
                if (data.getCode() == 0) {
                    getView().handleCategorySuccess(data.getData());
                } else {
                    getView().toast(data.getMsg());
                }
            }

            // Chaining here makes the kingkong request wait for the category request;
            // super.onFinished keeps the base callback's finishing work.
            @Override
            public void onFinished() {
                super.onFinished();
                // getKingKong does its own attached and network check, so this chained call is
                // skipped if the view has detached in the meantime.
                getKingKong();
            }
        });
    }

    private void getBanner() {
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.getBannerList(new JsonCallBack() {
            @Override
            public void onSuccess(String json) {
                if (!isViewAttached())
                    return;
                BannerBean data = new Gson().fromJson(json, BannerBean.class);
                if (data.getCode() == 0) {
                    getView().handleBannerSuccess(data.getData());
                } else {
                    getView().toast(data.getMsg());
                }
            }
        });
    }

    /**
     * Not part of getData, so callers request check-in records separately; the view receives a
     * single DataBeanX rather than a list.
     */
    public void getCheckData() {
        if (unViewAttachedOrNetworkDisconnected()) return;
        checkInModel.getList(new JsonCallBack() {
            @Override
            public void onSuccess(String json) {
                if (!isViewAttached())
                    return;
                CheckRecordBean data = new Gson().fromJson(json, CheckRecordBean.class);
                if (data.getCode() == 0) {
                    getView().handleRecordSuccess(data.getData());
                } else {
                    getView().toast(data.getMsg());
                }
            }
        });
    }
}
