/*
 * Adds to IBaseView one callback that receives a list of CouponBean.getcoupon_list entries.
 */
package com.selveno.minsuapp.minsu.main.my.ui;

import com.selveno.minsuapp.minsu.base.view.IBaseView;
import com.selveno.minsuapp.minsu.main.my.model.CouponBean;

import java.util.List;

public interface CouponView extends IBaseView {
    void mycoupon(List<CouponBean.getcoupon_list> list);
}
