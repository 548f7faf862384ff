/*
 * View contract that receives the parsed integral detail rows after a successful response.
 */
package com.selveno.minsuapp.minsu.integral.detail.ui;

import com.selveno.minsuapp.minsu.base.view.IBaseView;
import com.selveno.minsuapp.minsu.integral.detail.model.bean.IntergralDetailBean;

import java.util.List;

public interface IIntergralDetailView extends IBaseView {
    void handleSuccess(List<IntergralDetailBean.DataBean> data);
}
