/*
 * Contract through which CheckRecordPresenter hands the parsed check-in record list to its screen,
 * adding one callback to the base view.
 */
package com.selveno.minsuapp.minsu.check_in.record.ui;

import com.selveno.minsuapp.minsu.base.view.IBaseView;
import com.selveno.minsuapp.minsu.check_in.check_in.model.bean.CheckRecordBean;

import java.util.List;

public interface ICheckRecordView extends IBaseView {

    void handleSuccess(List<CheckRecordBean.DataBeanX.Data1Bean> list);

}
