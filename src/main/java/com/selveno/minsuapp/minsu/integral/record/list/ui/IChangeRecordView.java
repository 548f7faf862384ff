/*
 * Lets the presenter hand the parsed exchange entries to the screen; toast and the other basics
 * come from IBaseView.
 */
package com.selveno.minsuapp.minsu.integral.record.list.ui;

import com.selveno.minsuapp.minsu.base.view.IBaseView;
import com.selveno.minsuapp.minsu.integral.record.list.model.bean.ChangeRecordBean;

import java.util.List;

public interface IChangeRecordView extends IBaseView {
    void handleListSuccess(List<ChangeRecordBean.DataBean> list);
}
