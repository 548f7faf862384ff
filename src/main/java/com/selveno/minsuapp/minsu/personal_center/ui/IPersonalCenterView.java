/*
 * Callbacks the presenter uses to hand the screen the loaded profile, a successful edit, and an
 * uploaded image URL.
 */
package com.selveno.minsuapp.minsu.personal_center.ui;

import com.selveno.minsuapp.minsu.base.view.IBaseView;
import com.selveno.minsuapp.minsu.login.pwd.model.bean.LoginBean;

public interface IPersonalCenterView extends IBaseView {
    void handleSuccess(LoginBean.DataBean dataBean);

    void handleEditSuccess();

    void handleUrlSuccess(String imgUrl);
}
