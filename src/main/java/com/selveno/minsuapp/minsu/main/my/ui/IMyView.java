/*
 * View contract that MyFragment implements and pairs with MyPresenter through BaseFragment's type
 * parameters. It adds result callbacks to IBaseView carrying a String, a PersonalCenterBean, a
 * BaseBeanNoData and a ReleaseHouseBean.
 */
package com.selveno.minsuapp.minsu.main.my.ui;

import com.selveno.minsuapp.minsu.base.view.IBaseView;
import com.selveno.minsuapp.minsu.http.bean.BaseBeanNoData;
import com.selveno.minsuapp.minsu.main.my.bean.ReleaseHouseBean;
import com.selveno.minsuapp.minsu.main.my.model.bean.PersonalCenterBean;

public interface IMyView extends IBaseView {
    void handlePhoneSuccess(String checkCode);

    void handleIntegralSuccess(PersonalCenterBean personalCenterBean);

    void authenticnameSuccess(BaseBeanNoData baseBeanNoData);

    void release_house(ReleaseHouseBean releaseHouseBean);
}
