/*
 * Drives the team screen. getList asks TeamModel for the team data; when the JSON reply arrives,
 * Gson parses it into TeamBean. The data then goes to the attached view, or the server message is
 * shown instead. cancel forwards to the model so a pending request can be dropped.
 */
package com.selveno.minsuapp.minsu.team.presenter;

import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.http.callback.impl.JsonCallBack;
import com.selveno.minsuapp.minsu.team.model.TeamModel;
import com.selveno.minsuapp.minsu.team.model.bean.TeamBean;
import com.selveno.minsuapp.minsu.team.ui.ITeamView;
import com.google.gson.Gson;

public class TeamPresenter extends BasePresenter<ITeamView> {

    private TeamModel model;

    public TeamPresenter() {
        model = new TeamModel();
    }

    @Override
    public void cancel() {
        model.cancel();
    }

    public void getList() {
        // No request is sent when there is no view or no network, so the callback never runs in
        // those cases.
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }

        model.getList(new JsonCallBack() {
            @Override
            public void onSuccess(String result) {
                // The reply can arrive after the view has detached, so attachment is checked again
                // before use.
                if (!isViewAttached()) {
                    return;
                }
                TeamBean teamBean = new Gson().fromJson(result, TeamBean.class);
                // Code 0 means success; any other code shows msg as a toast instead.
                if (teamBean.getCode() == 0) {
                    getView().handleSuccess(teamBean.getData());
                } else {
                    getView().toast(teamBean.getMsg());
                }
            }
        });
    }
}
