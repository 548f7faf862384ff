/*
 * View callback receiving house details as a DetailsBean once loaded.
 */
package com.selveno.minsuapp.minsu.main.shouye.ui;

import com.selveno.minsuapp.minsu.base.view.IBaseView;
import com.selveno.minsuapp.minsu.main.shouye.bean.DetailsBean;

/**
 * @Description: 详情
 */

public interface DetailsView extends IBaseView {
    void gethouseinfoSuccess(DetailsBean detailsBean);
}
