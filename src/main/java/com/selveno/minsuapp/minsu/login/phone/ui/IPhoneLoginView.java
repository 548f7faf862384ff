/*
 * View contract for phone login: the presenter sets the get-code button's label and enabled state,
 * and delivers login data.
 */
package com.selveno.minsuapp.minsu.login.phone.ui;

import com.selveno.minsuapp.minsu.base.view.IBaseView;
import com.selveno.minsuapp.minsu.login.pwd.model.bean.LoginBean;

public interface IPhoneLoginView extends IBaseView {
    void setButtonTextAndEnabled(String text, boolean enabled);

    void handleLoginSuccess(LoginBean.DataBean data);
}
