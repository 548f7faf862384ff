/*
 * View contract that receives the update entries when the version check reply carries code 0.
 */
package com.selveno.minsuapp.minsu.main.main.ui;

import com.selveno.minsuapp.minsu.base.view.IBaseView;
import com.selveno.minsuapp.minsu.main.main.model.bean.CheckVersionBean;

import java.util.List;

public interface IMainView extends IBaseView {
    void handleCheckSuccess(List<CheckVersionBean.DataBean> data);
}
