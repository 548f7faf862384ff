/*
 * Callback the list presenter invokes with each successfully loaded page of guides, plus a
 * callback for a comment list.
 */
package com.selveno.minsuapp.minsu.main.Introduction.view;

import com.selveno.minsuapp.minsu.base.view.IBaseView;
import com.selveno.minsuapp.minsu.main.Introduction.bean.CommentlistBean;
import com.selveno.minsuapp.minsu.main.Introduction.bean.IntroductionBean;

public interface IntroductionView extends IBaseView {
    void appUpdateList(IntroductionBean introductionBean);


    void comment_list(CommentlistBean commentlistBean);

}
