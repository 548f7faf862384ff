/*
 * View callback receiving the video list entries after a successful request.
 */
package com.selveno.minsuapp.minsu.main.video.ui;

import com.selveno.minsuapp.minsu.base.view.IBaseView;
import com.selveno.minsuapp.minsu.main.video.model.bean.VideoListBean;

import java.util.List;

public interface IVideoView extends IBaseView {
    void handleListSuccess(List<VideoListBean.DataBean> data);
}
