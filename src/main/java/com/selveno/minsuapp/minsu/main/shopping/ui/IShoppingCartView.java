/*
 * Screen callbacks that ShoppingCartPresenter calls with the loaded cart items and after a
 * successful delete.
 */
package com.selveno.minsuapp.minsu.main.shopping.ui;

import com.selveno.minsuapp.minsu.base.view.IBaseView;
import com.selveno.minsuapp.minsu.main.shopping.model.bean.ShoppingCartBean;

import java.util.List;

public interface IShoppingCartView extends IBaseView {
    void handleDeleteSuccess();

    void handleSuccess(List<ShoppingCartBean.DataBean> data);
}
