/*
 * View contract that lets the presenter's countdown relabel the code button and enable or disable
 * it.
 */
package com.selveno.minsuapp.minsu.register.ui;

import com.selveno.minsuapp.minsu.base.view.IBaseView;

public interface IRegisterView extends IBaseView {
    void setButtonTextAndEnabled(String text, boolean b);
}
