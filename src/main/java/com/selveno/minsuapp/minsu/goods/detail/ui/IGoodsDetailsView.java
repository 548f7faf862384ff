/*
 * Callbacks through which the goods-detail screen receives results: the detail record, the first-
 * and second-level parameter lists, one parameter's price, stock and image, the collection state,
 * and a successful add to the cart.
 */
package com.selveno.minsuapp.minsu.goods.detail.ui;

import com.selveno.minsuapp.minsu.base.view.IBaseView;
import com.selveno.minsuapp.minsu.goods.detail.model.bean.GoodsDetailsBean;
import com.selveno.minsuapp.minsu.goods.detail.model.bean.GoodsParameterBean;
import com.selveno.minsuapp.minsu.goods.detail.model.bean.ParameterDetailsBean;
import com.selveno.minsuapp.minsu.goods.detail.model.bean.SecondParameterBean;

import java.util.List;

public interface IGoodsDetailsView extends IBaseView {
    /**
     * 返回商品详情
     *
     * @param dataBean 商品详情数据
     */
    void handleSuccess(GoodsDetailsBean.DataBean dataBean);
    void handleParameterSuccess(List<GoodsParameterBean.DataBean> dataBeanList);
    void handleDetailsSuccess(ParameterDetailsBean.DataBean dataBean);
    void handleSeccondParameter(List<SecondParameterBean.DataBean> dataBeanList);
    /**
     * The activity reads flag 0 as not collected and any other value as collected.
     */
    void handleCollectionStatus(int flag);
    void handleAddCartSuccess();
}
