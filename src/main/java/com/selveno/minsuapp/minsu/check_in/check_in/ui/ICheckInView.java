/*
 * Callbacks the check-in presenter calls on its view: one with fetched record data, one after a
 * successful check-in.
 */
package com.selveno.minsuapp.minsu.check_in.check_in.ui;

import com.selveno.minsuapp.minsu.base.view.IBaseView;
import com.selveno.minsuapp.minsu.check_in.check_in.model.bean.CheckRecordBean;

public interface ICheckInView extends IBaseView {
    void handleRecordSuccess(CheckRecordBean.DataBeanX record);

    void handleCheckSuccess();
}
