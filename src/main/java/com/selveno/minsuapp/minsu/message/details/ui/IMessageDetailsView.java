/*
 * Contract the detail screen implements to receive the parsed announcement data after a successful
 * fetch.
 */
package com.selveno.minsuapp.minsu.message.details.ui;

import com.selveno.minsuapp.minsu.base.view.IBaseView;
import com.selveno.minsuapp.minsu.message.details.model.bean.MessageDetailsBean;

public interface IMessageDetailsView extends IBaseView {
    void handleSuccess(MessageDetailsBean.DataBean data);
}
