package com.selveno.minsuapp.minsu.main.my.ui;

import com.selveno.minsuapp.minsu.base.view.IBaseView;
import com.selveno.minsuapp.minsu.main.my.bean.MyevaluationBean;

/**
 * Screens that show the user's evaluations implement this to receive the loaded MyevaluationBean.
 */
public interface MyevaluationView extends IBaseView {
    void my_evaluateSuccess(MyevaluationBean myevaluationBean);
}
