/*
 * Callbacks a presenter calls on the favourites view: one when a page loads, one after a delete.
 */
package com.selveno.minsuapp.minsu.main.collection.view;

import com.selveno.minsuapp.minsu.base.view.IBaseView;
import com.selveno.minsuapp.minsu.main.collection.bean.PageCollectionBean;

public interface PageCollectionView extends IBaseView {

    void collectindexSuccess(PageCollectionBean bean);

    void deletecollectSuccess(String bean);
}
