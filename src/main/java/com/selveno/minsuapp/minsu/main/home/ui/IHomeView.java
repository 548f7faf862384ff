/*
 * View contract for the home screen, with one callback per HomePresenter request: the category,
 * banner, kingkong and message lists, and a single check-in record. HomePresenter calls each one
 * only when the response code is 0.
 */
package com.selveno.minsuapp.minsu.main.home.ui;

import com.selveno.minsuapp.minsu.base.view.IBaseView;
import com.selveno.minsuapp.minsu.check_in.check_in.model.bean.CheckRecordBean;
import com.selveno.minsuapp.minsu.main.home.model.bean.BannerBean;
import com.selveno.minsuapp.minsu.main.home.model.bean.CategoryBean;
import com.selveno.minsuapp.minsu.main.home.model.bean.KingKongBean;
import com.selveno.minsuapp.minsu.message.list.model.bean.MessageBean;

import java.util.List;

public interface IHomeView extends IBaseView {
    void handleCategorySuccess(List<CategoryBean.DataBean> data);

    void handleBannerSuccess(List<BannerBean.DataBean> data);

    void handleRecordSuccess(CheckRecordBean.DataBeanX data);

    void handleKingKongSuccess(List<KingKongBean.DataBean> data);

    void handleMessageSuccess(List<MessageBean.DataBean> data);


}
