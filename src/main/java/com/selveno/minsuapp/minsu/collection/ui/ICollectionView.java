/*
 * Defines the callbacks the collection presenter uses to hand a loaded list, or a finished delete,
 * back to the screen.
 */
package com.selveno.minsuapp.minsu.collection.ui;

import com.selveno.minsuapp.minsu.base.view.IBaseView;
import com.selveno.minsuapp.minsu.collection.model.bean.CollectionBean;

import java.util.List;

public interface ICollectionView extends IBaseView {

    /**
     * 收藏列表
     */
    void handleCollectionList(List<CollectionBean.DataBean> data);

    /**
     * 删除成功
     */
    void handleDeleteSuccess();
}
