/*
 * The view contract for the goods list: the presenter calls handleSuccess with the parsed goods
 * entries.
 */
package com.selveno.minsuapp.minsu.goods.list.ui;

import com.selveno.minsuapp.minsu.base.view.IBaseView;
import com.selveno.minsuapp.minsu.goods.list.model.bean.GoodsListBean;

import java.util.List;

public interface IGoodsListView extends IBaseView {
    void handleSuccess(List<GoodsListBean.DataBean> data);
}
