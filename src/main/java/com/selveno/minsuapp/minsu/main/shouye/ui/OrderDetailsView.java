/*
 * View callbacks for confirming a stay: one receives the house order data, the other the result of
 * creating the order.
 */
package com.selveno.minsuapp.minsu.main.shouye.ui;

import com.selveno.minsuapp.minsu.base.view.IBaseView;
import com.selveno.minsuapp.minsu.main.shouye.bean.Create_orderBean;
import com.selveno.minsuapp.minsu.main.shouye.bean.HouseOrderBean;

/**
 * @Description: 确认住宿
 */

public interface OrderDetailsView extends IBaseView {
    void houseorder(HouseOrderBean detailsBean);

    void create_order(Create_orderBean create_orderBean);

}
