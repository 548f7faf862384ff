/*
 * Contract the list screen implements to receive the parsed announcements after a successful
 * fetch.
 */
package com.selveno.minsuapp.minsu.message.list.ui;

import com.selveno.minsuapp.minsu.base.view.IBaseView;
import com.selveno.minsuapp.minsu.message.list.model.bean.MessageBean;

import java.util.List;

public interface IMessageView extends IBaseView {
    void handleListSuccess(List<MessageBean.DataBean> data);
}
