/*
 * Declares the callback through which an IBaseView screen receives a BrowseHistoryBean.
 */
package com.selveno.minsuapp.minsu.main.my.ui;

import com.selveno.minsuapp.minsu.base.view.IBaseView;
import com.selveno.minsuapp.minsu.main.my.bean.BrowseHistoryBean;

public interface BrowseHistoryView extends IBaseView {
    void getbrowsehistory(BrowseHistoryBean browseHistoryBean);
}
