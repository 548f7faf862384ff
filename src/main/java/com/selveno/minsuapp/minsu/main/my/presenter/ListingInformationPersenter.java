/*
 * Submits a house listing in steps through ListingInformationModle. Place, detail and facility
 * data go up as strings, and pictures are uploaded before the platform info is sent. Most steps
 * report success through gethousefacview with the response string and show a toast of the server
 * message otherwise, so the view handles one callback shape. The picture upload chains into
 * add_house_platform_info, so platform info is sent only after the upload returns "ok". Each step
 * returns early when no view is attached or the network is down.
 */
package com.selveno.minsuapp.minsu.main.my.presenter;

import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.http.bean.BaseBeanNoData;
import com.selveno.minsuapp.minsu.http.callback.impl.JsonCallBack1;
import com.selveno.minsuapp.minsu.main.my.model.ListingInformationModle;
import com.selveno.minsuapp.minsu.main.my.ui.ListingInformationView;

import java.io.File;
import java.util.List;

public class ListingInformationPersenter extends BasePresenter<ListingInformationView> {

    ListingInformationModle modle = new ListingInformationModle();

    @Override
    public void cancel() {

    }
    /**
     * data is handed to the model as is, and this presenter does not check it.
     */
    public void add_house_palce(String data){
        if (unViewAttachedOrNetworkDisconnected())
            return;
        modle.add_house_palce(data, new JsonCallBack1<BaseBeanNoData<String>>() {
            @Override
            public void onSuccess(BaseBeanNoData<String> data) throws Exception {
                if (!isViewAttached())
                    return;
                if (data.getResponse().equals("ok")) {
                    getView().gethousefacview(data.getResponse());
                }else {
                    getView().toast(data.getMessage());
                }

            }
        });
    };
    public void add_house_detail(String data){
        if (unViewAttachedOrNetworkDisconnected())
            return;
        modle.add_house_detail(data, new JsonCallBack1<BaseBeanNoData<String>>() {
            @Override
            public void onSuccess(BaseBeanNoData<String> data) throws Exception {
                if (!isViewAttached())
                    return;
                if (data.getResponse().equals("ok")) {
                    getView().gethousefacview(data.getResponse());
                }else {
                    getView().toast(data.getMessage());
                }

            }
        });
    };
    public void get_house_fac(String data){
        if (unViewAttachedOrNetworkDisconnected())
            return;
        modle.get_house_fac(data, new JsonCallBack1<BaseBeanNoData<String>>() {
            @Override
            public void onSuccess(BaseBeanNoData<String> data) throws Exception {
                if (!isViewAttached())
                    return;
                if (data.getResponse().equals("ok")) {
                    getView().gethousefacview(data.getResponse());
                }else {
                    getView().toast(data.getMessage());
                }

            }
        });
    };
    /**
     * The list goes straight to the model, while the callback holds jsoninfo and uses it only once
     * the pictures are accepted.
     */
    public void upload_house_pic(List<File> list, String jsoninfo){
        if (unViewAttachedOrNetworkDisconnected())
            return;
        modle.upload_house_pic(list, new JsonCallBack1<BaseBeanNoData<String>>() {
            @Override
            public void onSuccess(BaseBeanNoData<String> data) throws Exception {
                if (!isViewAttached())
                    return;
                if (data.getResponse().equals("ok")) {
                   // Chaining here keeps platform info from being sent for a listing whose
                   // pictures were not accepted.
                   add_house_platform_info(jsoninfo);
                }else {
                    // On a failed upload the view gets the non-"ok" response string through
                    // gethousefacview as well as a toast, while the other steps only toast.
                    getView().gethousefacview(data.getResponse());
                    getView().toast(data.getMessage());
                }

            }
        });
    };
    public void add_house_platform_info(String data){
        // When reached from upload_house_pic this check runs again, so a view that detached or a
        // network that dropped during the upload stops the chain here.
        if (unViewAttachedOrNetworkDisconnected())
            return;
        modle.add_house_platform_info(data, new JsonCallBack1<BaseBeanNoData<String>>() {
            @Override
            public void onSuccess(BaseBeanNoData<String> data) throws Exception {
                if (!isViewAttached())
                    return;
                if (data.getResponse().equals("ok")) {
                    getView().gethousefacview(data.getResponse());
                }else {
                    getView().toast(data.getMessage());
                }

            }
        });
    };
}
