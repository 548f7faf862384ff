/*
 * Fills each house row of a BaseQuickAdapter list with its title and index image. The library
 * inflates the layout id given to the constructor and calls convert for every bound item. Unlike
 * TobHouseAdapter, this adapter shows no price and sets no click handling.
 */
package com.selveno.minsuapp.minsu.main.shouye.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.main.shouye.bean.Shouyetabone;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShouyehouselistAdapter extends BaseQuickAdapter<Shouyetabone.gethouse_list, BaseViewHolder> {


    public ShouyehouselistAdapter(int layoutResId, List<Shouyetabone.gethouse_list> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Shouyetabone.gethouse_list item) {
        ImageView iv = helper.getView(R.id.iv);
        TextView tvName = helper.getView(R.id.tvName);

        tvName.setText(item.getTitle());
        // One drawable serves as both the placeholder while loading and the image shown when
        // loading fails.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.login_popup).error(R.mipmap.login_popup);
        Glide.with(mContext).setDefaultRequestOptions(options).load(item.getIndeximg()).into(iv);



    }
}
