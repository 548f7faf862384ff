/*
 * Receives the parsed item list from the presenter on a success code; the list may be null or
 * empty.
 */
package com.selveno.minsuapp.minsu.integral.shop.list.ui;

import com.selveno.minsuapp.minsu.base.view.IBaseView;
import com.selveno.minsuapp.minsu.integral.shop.list.model.bean.IntergralShopBean;

import java.util.List;

public interface IIntergralShopView extends IBaseView {

    void handleListSuccess(List<IntergralShopBean.DataBean> data);
}
