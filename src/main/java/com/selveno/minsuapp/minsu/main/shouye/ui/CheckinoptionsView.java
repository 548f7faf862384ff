/*
 * View callback receiving the check-in options result as a CheckinoptionsBean, on top of the base
 * view contract.
 */
package com.selveno.minsuapp.minsu.main.shouye.ui;

import com.selveno.minsuapp.minsu.base.view.IBaseView;
import com.selveno.minsuapp.minsu.main.shouye.bean.CheckinoptionsBean;

/**
 * @Description: 入住选项
 */

public interface CheckinoptionsView  extends IBaseView {
    void CheckinoptionsSuccess(CheckinoptionsBean cendle);
}
