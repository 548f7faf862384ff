/*
 * Adds to IBaseView a callback taking a String and another taking a PersonalCenterBean, the same
 * bean type IMyView delivers.
 */
package com.selveno.minsuapp.minsu.main.my.ui;

import com.selveno.minsuapp.minsu.base.view.IBaseView;
import com.selveno.minsuapp.minsu.main.my.model.bean.PersonalCenterBean;

public interface EditView extends IBaseView {
    void EditSuccess(String EditIntergral);
    void handleIntegralSuccess(PersonalCenterBean personalCenterBean);
}
