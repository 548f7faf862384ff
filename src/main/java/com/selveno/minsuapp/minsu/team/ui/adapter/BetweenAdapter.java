/*
 * Feeds the indirect members' list. Each row inflates item_team and is filled through
 * TeamAdapter.ViewHolder.bind with the member's avatar, nickname and phone, so both member lists
 * look and behave the same.
 */
package com.selveno.minsuapp.minsu.team.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.team.model.bean.TeamBean;
import com.selveno.minsuapp.minsu.widget.rv.adapter.BaseAdapter;

import java.util.List;

/**
 * Rows of the members brought in by the user's direct members, shown like TeamAdapter's rows.
 */
public class BetweenAdapter extends BaseAdapter<TeamBean.DataBean.PushBetweenBean, TeamAdapter.ViewHolder> {

    public BetweenAdapter(Context context, List<TeamBean.DataBean.PushBetweenBean> data) {
        super(context, data);
    }

    @Override
    public TeamAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TeamAdapter.ViewHolder(inflater.inflate(R.layout.item_team, parent, false));
    }

    @Override
    public void onBindViewHolder(TeamAdapter.ViewHolder holder, int position) {
        // Only the accessors differ from TeamAdapter, since PushBetweenBean and DirectPushBean are
        // separate types with the same three fields.
        TeamBean.DataBean.PushBetweenBean bean = data.get(position);
        holder.bind(context, bean.getUserAvatar(), bean.getNickName(), bean.getPhone());
    }
}
