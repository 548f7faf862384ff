/*
 * View callback receiving the string result of adding a co-resident.
 */
package com.selveno.minsuapp.minsu.main.shouye.ui;

import com.selveno.minsuapp.minsu.base.view.IBaseView;

/**
 * @Description: 添加人参加一起住
 */

public interface AddpeopleacView extends IBaseView {
    void addtogetherpersonSuccess(String data);
}
