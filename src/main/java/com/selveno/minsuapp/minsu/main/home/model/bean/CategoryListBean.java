package com.selveno.minsuapp.minsu.main.home.model.bean;

import com.selveno.minsuapp.minsu.goods.list.model.bean.GoodsListBean;

/**
 * A list of goods (search results, a category's goods): the same reply as {@link GoodsListBean},
 * whose DataBean it inherits.
 */
public class CategoryListBean extends GoodsListBean {
}
