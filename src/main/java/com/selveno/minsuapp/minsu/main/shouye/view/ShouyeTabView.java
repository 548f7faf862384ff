/*
 * View callbacks for the home page's first tab, each receiving one loaded result: login data,
 * house items, search matches and local houses.
 */
package com.selveno.minsuapp.minsu.main.shouye.view;

import com.selveno.minsuapp.minsu.base.view.IBaseView;
import com.selveno.minsuapp.minsu.main.shouye.bean.LocalHouseBean;
import com.selveno.minsuapp.minsu.main.shouye.bean.Shouyetabone;
import com.selveno.minsuapp.minsu.main.shouye.bean.SpecialBean;

/**
 * @Description: 主页第一个tab
 */

public interface ShouyeTabView extends IBaseView {
    /**
     * Shares the Shouyetabone type with select_houseSuccess.
     */
    void handleLoginSuccess(Shouyetabone shouyetabone);

    void houseitemSuccess(SpecialBean SystemmessagBean);

    /**
     * The houses that match the search.
     */
    void select_houseSuccess(Shouyetabone data);

    void local_houseSuccess(LocalHouseBean data);

}
