/*
 * Asks VideoModel for the video list and routes the JSON reply to the attached IVideoView. The
 * reply is parsed with Gson into VideoListBean; code 0 delivers its data to handleListSuccess, any
 * other code shows its msg as a toast.
 */
package com.selveno.minsuapp.minsu.main.video.presenter;

import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.http.callback.impl.JsonCallBack;
import com.selveno.minsuapp.minsu.main.video.model.VideoModel;
import com.selveno.minsuapp.minsu.main.video.model.bean.VideoListBean;
import com.selveno.minsuapp.minsu.main.video.ui.IVideoView;
import com.google.gson.Gson;

public class VideoPresenter extends BasePresenter<IVideoView> {

    private VideoModel model = new VideoModel();

    @Override
    public void cancel() {
        model.cancel();
    }

    public void getVideoList() {
        if (unViewAttachedOrNetworkDisconnected()) return;
        model.getVideoList(new JsonCallBack() {
            @Override
            public void onSuccess(String data) {
                // The view can detach while the request is in flight, so attachment is checked
                // again before touching it.
                if (!isViewAttached()) return;
                VideoListBean bean = new Gson().fromJson(data,VideoListBean.class);
                if(bean.getCode()==0){
                    getView().handleListSuccess(bean.getData());
                }else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }
}
