/*
 * Adds to IBaseView a single callback that receives a String result.
 */
package com.selveno.minsuapp.minsu.main.my.ui;

import com.selveno.minsuapp.minsu.base.view.IBaseView;

public interface FeedbackView extends IBaseView {
    void add_advice(String add_advice);

}
