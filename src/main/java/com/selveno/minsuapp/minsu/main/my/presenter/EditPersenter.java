/*
 * Drives the profile editing screen through one EditModle. It sends user info updates, uploads a
 * profile image file with a loading indicator, and fetches personal center data. Each call checks
 * the view and the network first, and each callback checks attachment again before using the view.
 * cancel forwards to the model that all three requests share.
 */
package com.selveno.minsuapp.minsu.main.my.presenter;

import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.http.bean.BaseBeanNoData;
import com.selveno.minsuapp.minsu.http.callback.impl.JsonCallBack1;
import com.selveno.minsuapp.minsu.main.my.model.EditModle;
import com.selveno.minsuapp.minsu.main.my.model.bean.PersonalCenterBean;
import com.selveno.minsuapp.minsu.main.my.ui.EditView;
import com.selveno.minsuapp.minsu.main.shouye.bean.DetailsBean;

import java.io.File;

public class EditPersenter extends BasePresenter<EditView> {

    EditModle model =new EditModle();

    @Override
    public void cancel() {
        model.cancel();
    }

    public void update_user_info(String data){
        if (unViewAttachedOrNetworkDisconnected())
            return;
        model.update_user_info(data, new JsonCallBack1<BaseBeanNoData<DetailsBean>>() {
            @Override
            public void onSuccess(BaseBeanNoData<DetailsBean> data) throws Exception {
                if (!isViewAttached())
                    return;
                if (data.getResponse().equals("ok")) {

                }
            }
        });
    }

    public void upload_profile(File  file){
        if (unViewAttachedOrNetworkDisconnected())
            return;
        model.upload_profile(file, new JsonCallBack1<BaseBeanNoData<String>>() {

            // onStart shows the loading indicator, and both onFailedIO and onSuccess dismiss it. A
            // started upload therefore clears the indicator on an IO failure or on any reply.
            @Override
            public void onStart() {
                super.onStart();
                getView().showLoading();
            }

            @Override
            public void onFailedIO(Exception e) {
                super.onFailedIO(e);
                getView().dismissLoading();
            }

            @Override
            public void onSuccess(BaseBeanNoData<String> data) throws Exception {
                if (!isViewAttached())
                    return;
                // The indicator is dismissed before the response check, so it closes whether or
                // not the server accepts the image.
                getView().dismissLoading();
                if (data.getResponse().equals("ok")) {
                    getView().toast("修改成功");
                  // After the fixed success toast, the view gets the raw response string.
                  getView().EditSuccess(data.getResponse());
                }else {
                    getView().toast(data.getMessage());
                }
            }
        });
    }

    public void getIntegral (){
        if (unViewAttachedOrNetworkDisconnected())
            return;
        model.getIntergral(new JsonCallBack1<BaseBeanNoData<PersonalCenterBean>>() {
            @Override
            public void onSuccess(BaseBeanNoData<PersonalCenterBean> data) throws Exception {
                if (!isViewAttached())
                    return;
                if (data.getResponse().equals("ok")) {
                    // handleIntegralSuccess receives the whole PersonalCenterBean, and a non-"ok"
                    // reply leaves the view unchanged.
                    getView().handleIntegralSuccess(data.getData());
                }
            }
        });
    }
}
