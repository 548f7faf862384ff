/*
 * Connects the guide detail view to its model. Each public method returns early when no view is
 * attached or the network is down; otherwise it starts a request. The request's callback checks
 * again that the view is still attached, then passes the parsed data to the view only when the
 * response field equals "ok". The view must be attached before these methods are called, and
 * cancel stops pending requests through the model.
 */
package com.selveno.minsuapp.minsu.main.Introduction.persenter;

import android.util.Log;

import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.http.bean.BaseBeanNoData;
import com.selveno.minsuapp.minsu.http.callback.impl.JsonCallBack1;
import com.selveno.minsuapp.minsu.main.Introduction.bean.CommentlistBean;
import com.selveno.minsuapp.minsu.main.Introduction.bean.IntroductionDetailsBean;
import com.selveno.minsuapp.minsu.main.Introduction.modle.IntroductionDetailsModle;
import com.selveno.minsuapp.minsu.main.Introduction.view.IntroductionDetailsView;

public class IntroductionDetailsPersenter extends BasePresenter<IntroductionDetailsView> {
    /**
     * There is one model per presenter, so cancel reaches every request this presenter started.
     */
    IntroductionDetailsModle modle = new IntroductionDetailsModle();

    @Override
    public void cancel() {
        modle.cancel();
    }

    public void strategy_info(int strategy_id) {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }

        modle.strategy_info(strategy_id, new JsonCallBack1<BaseBeanNoData<IntroductionDetailsBean>>() {
            @Override
            public void onSuccess(BaseBeanNoData<IntroductionDetailsBean> data) throws Exception {
                // Checked again because the view may have been detached while the request was in
                // flight.
                if (!isViewAttached()) {
                    return;
                } else {
                    // This check only guards the log line; the forwarding below does not depend on
                    // it.
                    if (data.getData() != null && data.getData().getStrategy_info() != null) {
                        Log.i("1111","2222"+data.getData().getStrategy_info().getTitle());
                    }
                    if (data.getResponse().equals("ok")) {
                        getView().strategy_index(data.getData().getStrategy_info());
                    }

                }
            }
        });
    }

    public void comment_info(int strategy_id) {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }

        modle.comment_info(strategy_id, new JsonCallBack1<BaseBeanNoData<CommentlistBean>>() {
            @Override
            public void onSuccess(BaseBeanNoData<CommentlistBean> data) throws Exception {
                if (!isViewAttached()) {
                    return;
                } else {
                    if (data.getResponse().equals("ok")) {
                        getView().comment_list(data.getData());
                    }

                }
            }
        });
    }

    public void add_comment(String parentID) {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }

        modle.add_comment(parentID, new JsonCallBack1<BaseBeanNoData<String>>() {
            @Override
            public void onSuccess(BaseBeanNoData<String> data) throws Exception {
                if (!isViewAttached()) {
                    return;
                } else {
                    if (data.getResponse().equals("ok")) {
                        getView().add_comment(data.getData());

                    }else {
                        // Only posting a comment reports failure, by showing the server's message
                        // as a toast; the two reads drop a non-ok response silently.
                        getView().toast(data.getMessage());
                    }

                }
            }
        });
    }


}
