/*
 * Adds to IBaseView one callback that receives a String result.
 */
package com.selveno.minsuapp.minsu.main.my.ui;

import com.selveno.minsuapp.minsu.base.view.IBaseView;

public interface ListingInformationView extends IBaseView {
    void gethousefacview(String gethousefac);
}
