/*
 * Feeds the direct members' list from TeamBean data. onCreateViewHolder inflates the item_team
 * row, and onBindViewHolder takes the bean at the position and hands its three strings to the
 * holder's bind, which fills the row. BetweenAdapter shares the holder, so any change to the row
 * layout or to bind shows in both lists.
 */
package com.selveno.minsuapp.minsu.team.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.common.Common;
import com.selveno.minsuapp.minsu.team.model.bean.TeamBean;
import com.selveno.minsuapp.minsu.widget.rv.adapter.BaseAdapter;

import java.util.List;

/**
 * Rows of the members the user brought in: avatar, nickname and the phone with its middle hidden.
 */
public class TeamAdapter extends BaseAdapter<TeamBean.DataBean.DirectPushBean, TeamAdapter.ViewHolder> {

    public TeamAdapter(Context context, List<TeamBean.DataBean.DirectPushBean> data) {
        super(context, data);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_team, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TeamBean.DataBean.DirectPushBean bean = data.get(position);
        holder.bind(context, bean.getUserAvatar(), bean.getNickName(), bean.getPhone());
    }

    /** One member row; BetweenAdapter uses it too. */
    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views are looked up once per holder and reused for every item the recycled row later
         * shows.
         */
        final ImageView ivHead;
        final TextView tvName;
        final TextView tvPhone;

        ViewHolder(View view) {
            super(view);
            ivHead = view.findViewById(R.id.ivHead);
            tvName = view.findViewById(R.id.tvName);
            tvPhone = view.findViewById(R.id.tvPhone);
        }

        void bind(Context context, String avatar, String name, String phone) {
            // The default head shows while the avatar loads and stays in place when loading fails.
            Glide.with(context)
                    .applyDefaultRequestOptions(new RequestOptions().error(R.mipmap.default_head).placeholder(R.mipmap.default_head))
                    .load(avatar)
                    .into(ivHead);
            tvName.setText(name);
            tvPhone.setText(Common.mobileEncryption(phone));
        }
    }
}
