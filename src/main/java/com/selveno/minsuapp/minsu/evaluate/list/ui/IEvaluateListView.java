/*
 * The comment list screen, which gets the parsed items when a request succeeds.
 */
package com.selveno.minsuapp.minsu.evaluate.list.ui;

import com.selveno.minsuapp.minsu.base.view.IBaseView;
import com.selveno.minsuapp.minsu.evaluate.list.model.bean.EvaluateListBean;

import java.util.List;

public interface IEvaluateListView extends IBaseView {

    void handleListSuccess(List<EvaluateListBean.DataBean> data);
}
