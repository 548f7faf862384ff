/*
 * Binds each limited-price listing to one row of a BaseQuickAdapter list. The library inflates the
 * layout id given to the constructor and calls convert once per bound item. convert fills the
 * title, image, struck-through original price, limit price, house type and guest limit.
 */
package com.selveno.minsuapp.minsu.main.shouye.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.main.shouye.bean.Shouyetabone;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RushtobuyAdapter extends BaseQuickAdapter<Shouyetabone.getlimit_list, BaseViewHolder> {


    public RushtobuyAdapter(int layoutResId, List<Shouyetabone.getlimit_list> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Shouyetabone.getlimit_list item) {
        ImageView iv = helper.getView(R.id.ivGoods);
        TextView tvName = helper.getView(R.id.tvName);
        TextView tvoldMoney = helper.getView(R.id.tvoldMoney);
        TextView tvMoney = helper.getView(R.id.tvMoney);
        TextView tvPetSex = helper.getView(R.id.tvPetSex);
        TextView tv_renshu = helper.getView(R.id.tv_renshu);

        tvName.setText(item.getHouse_title());
        // The same drawable shows while the image loads and when the load fails.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.login_popup).error(R.mipmap.login_popup);
        Glide.with(mContext).setDefaultRequestOptions(options).load(item.getHouse_image()).into(iv);
        // The flag is set on every bind so recycled rows keep the strike-through; setFlags
        // replaces the paint's whole flag set with this one flag.
        tvoldMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
        tvoldMoney.setText(item.getSell_price());
        tvMoney.setText(item.getLimit_price());
        // The trailing " |" divides the house type from the guest count shown beside it.
        tvPetSex.setText(item.getHouse_type() + " |");
        // For example, a limit of 4 shows as 可住4人.
        tv_renshu.setText("可住" + item.getPerson_limit() + "人");


    }
}
