/*
 * Lets the presenter tell the address screen that a save succeeded.
 */
package com.selveno.minsuapp.minsu.address.add.ui;

import com.selveno.minsuapp.minsu.base.view.IBaseView;

public interface IAddAddressView extends IBaseView {

    void handleAddSuccess();
}
