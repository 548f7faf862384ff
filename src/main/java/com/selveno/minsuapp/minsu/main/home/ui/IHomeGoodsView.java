/*
 * View contract for the goods-by-category screen; it receives the parsed goods list of one
 * category from HomeGoodsPresenter.
 */
package com.selveno.minsuapp.minsu.main.home.ui;

import com.selveno.minsuapp.minsu.base.view.IBaseView;
import com.selveno.minsuapp.minsu.main.home.model.bean.CategoryListBean;

import java.util.List;

public interface IHomeGoodsView extends IBaseView {
    void handleCategoryList(List<CategoryListBean.DataBean> data);
}
