/*
 * View callback with two results: the limit_more data as a LimitmoreBean and the experience list
 * as a MoreListBean.
 */
package com.selveno.minsuapp.minsu.main.shouye.ui;

import com.selveno.minsuapp.minsu.base.view.IBaseView;
import com.selveno.minsuapp.minsu.main.shouye.bean.LimitmoreBean;
import com.selveno.minsuapp.minsu.main.shouye.bean.MoreListBean;

public interface MoreList extends IBaseView {
    void limit_more(LimitmoreBean data);

    void experience_list(MoreListBean data);
}
