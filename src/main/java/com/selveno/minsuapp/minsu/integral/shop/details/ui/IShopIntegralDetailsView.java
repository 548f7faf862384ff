/*
 * Callback the details presenter uses to hand a successfully loaded item to its screen.
 */
package com.selveno.minsuapp.minsu.integral.shop.details.ui;

import com.selveno.minsuapp.minsu.base.view.IBaseView;
import com.selveno.minsuapp.minsu.integral.shop.details.model.bean.ShopIntergralDetailsBean;

public interface IShopIntegralDetailsView extends IBaseView {
    void handleDataSuccess(ShopIntergralDetailsBean.DataBean data);
}
