/*
 * Callback the search list presenter uses to deliver a successful search's items to its screen.
 */
package com.selveno.minsuapp.minsu.search.list.ui;

import com.selveno.minsuapp.minsu.base.view.IBaseView;
import com.selveno.minsuapp.minsu.main.home.model.bean.CategoryListBean;

import java.util.List;

public interface ISearchListView extends IBaseView {
    void handleSearchDetailsSuccess(List<CategoryListBean.DataBean> data);
}
