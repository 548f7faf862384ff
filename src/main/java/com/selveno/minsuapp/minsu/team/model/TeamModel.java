/*
 * Fetches the current user's team data by posting the user id to the team endpoint, and lets
 * callers cancel that request through the same HTTP helper.
 */
package com.selveno.minsuapp.minsu.team.model;

import com.selveno.minsuapp.minsu.base.model.IModel;
import com.selveno.minsuapp.minsu.common.Common;
import com.selveno.minsuapp.minsu.http.HttpUtils;
import com.selveno.minsuapp.minsu.http.callback.ICallBack;
import com.selveno.minsuapp.minsu.utils.C;

import java.util.HashMap;
import java.util.Map;

public class TeamModel implements IModel {

    @Override
    public void cancel() {
        // doPost passes this model as its tag, the same object that cancel hands to HttpUtils.
        HttpUtils.getInstance().cancel(this);
    }

    public void getList(ICallBack callBack) {
        String url = C.BASE_URL + "/api/myTeam/teamAll";
        Map<String, String> params = new HashMap<>();
        params.put("appUserid", Common.getUserId());
        HttpUtils.getInstance().doPost(url, params, this, callBack);
    }
}
