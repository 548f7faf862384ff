/*
 * Renders house rows with image, title and a yuan-prefixed price, and opens DetailsActivity when a
 * row is tapped. BaseQuickAdapter inflates the constructor's layout id and calls convert per item.
 * The click listener set in convert captures that item, so a tap sends that item's house id as the
 * String extra "hid".
 */
package com.selveno.minsuapp.minsu.main.shouye.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.app.BaseApp;
import com.selveno.minsuapp.minsu.main.shouye.activity.DetailsActivity;
import com.selveno.minsuapp.minsu.main.shouye.bean.Shouyetabone;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TobHouseAdapter extends BaseQuickAdapter<Shouyetabone.gethouse_list, BaseViewHolder> {


    public TobHouseAdapter(int layoutResId, List<Shouyetabone.gethouse_list> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Shouyetabone.gethouse_list item) {
        ImageView iv = helper.getView(R.id.iv);
        TextView tvName = helper.getView(R.id.tvName);
        TextView tvmoney = helper.getView(R.id.tvmoney);
        RelativeLayout re_view = helper.getView(R.id.rey_view);

        // The price is shown as given after a ￥ sign; for example, 199 becomes ￥199.
        tvmoney.setText("￥" + item.getPrice());
        tvName.setText(item.getTitle());
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.login_popup).error(R.mipmap.login_popup);
        Glide.with(mContext).setDefaultRequestOptions(options).load(item.getIndeximg()).into(iv);
        // A new listener is set on every bind. It replaces the one left from the item a recycled
        // row showed before, so a tap always matches the current item.
        re_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The Intent is built with BaseApp.APP as its context but started through
                // mContext. The int id is turned into text, so id 12 arrives as the String "12",
                // not an int.
                mContext.startActivity(new Intent(BaseApp.APP, DetailsActivity.class)
                        .putExtra("hid", String.valueOf(item.getHouse_id()))
                );
            }
        });


    }
}
