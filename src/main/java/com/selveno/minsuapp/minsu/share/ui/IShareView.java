/*
 * View contract for the share screen: receives the share entries parsed from the server reply.
 */
package com.selveno.minsuapp.minsu.share.ui;

import com.selveno.minsuapp.minsu.base.view.IBaseView;
import com.selveno.minsuapp.minsu.share.model.bean.ShareBean;

import java.util.List;

public interface IShareView extends IBaseView {
    void handleList(List<ShareBean.DataBean> data);
}
