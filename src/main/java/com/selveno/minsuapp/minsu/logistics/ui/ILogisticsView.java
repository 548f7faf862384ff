/*
 * Contract the logistics screen implements to receive a successfully parsed tracking reply.
 */
package com.selveno.minsuapp.minsu.logistics.ui;

import com.selveno.minsuapp.minsu.base.view.IBaseView;
import com.selveno.minsuapp.minsu.logistics.model.LogisticsBean;

public interface ILogisticsView extends IBaseView {
    void handleSuccess(LogisticsBean bean);
}
