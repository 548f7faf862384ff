/*
 * Callbacks the detail presenter invokes on success: the guide's content, its comment list, and
 * the data returned after a comment is posted.
 */
package com.selveno.minsuapp.minsu.main.Introduction.view;

import com.selveno.minsuapp.minsu.base.view.IBaseView;
import com.selveno.minsuapp.minsu.main.Introduction.bean.CommentlistBean;
import com.selveno.minsuapp.minsu.main.Introduction.bean.IntroductionDetailsBean;

public interface IntroductionDetailsView extends IBaseView {
    void strategy_index(IntroductionDetailsBean.getstrategy_info getstrategy_info);


    void comment_list(CommentlistBean commentlistBean);

    void add_comment(String o);
}
