package com.selveno.minsuapp.minsu.address.list.ui;

import com.selveno.minsuapp.minsu.address.list.model.bean.AddressListBean;
import com.selveno.minsuapp.minsu.base.view.IBaseView;

import java.util.List;

/**
 * The presenter calls these only while the view is attached and the reply code is 0; failures go
 * to toast instead.
 */
public interface IAddressListView extends IBaseView {

    /**
     * address list return success
     */
    void handleListSuccess(List<AddressListBean.DataBean> list);

    /**
     * delete address success
     */
    void handleDeleteSuccess();

    /**
     * set default success
     */
    void handleDefaultSuccess();

    /**
     * change order address success
     */
    void handleRemakeSuccess();
}
