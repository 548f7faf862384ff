/*
 * Team screen contract: after a successful fetch the presenter hands the parsed team data to
 * handleSuccess.
 */
package com.selveno.minsuapp.minsu.team.ui;

import com.selveno.minsuapp.minsu.base.view.IBaseView;
import com.selveno.minsuapp.minsu.team.model.bean.TeamBean;

public interface ITeamView extends IBaseView {

    void handleSuccess(TeamBean.DataBean data);
}
