/*
 * Binds each saved-listing entry to a row: the cover image through Glide, the title, price, room
 * type, guest count and star rating. The original-price and location views are hidden. The remove
 * button is registered as a child click, so a tap on it reaches the adapter's item child click
 * listener.
 */
package com.selveno.minsuapp.minsu.main.collection.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.main.collection.bean.PageCollectionBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class PageCollectionAdapter extends BaseQuickAdapter<PageCollectionBean.getcollect_list, BaseViewHolder> {

    private DecimalFormat format = new DecimalFormat("#0.00");

    public PageCollectionAdapter(int layoutResId,
                                 @Nullable List<PageCollectionBean.getcollect_list> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PageCollectionBean.getcollect_list bean) {
        TextView tv_name = holder.getView(R.id.tv_Collection_name);//民宿名字
        ImageView itemImg = holder.getView(R.id.img_Collection);//图片
        TextView itemCurrent_Price = holder.getView(R.id.tv_Collection_type);//房型

        TextView tv_Collection_renshu = holder.getView(R.id.tv_Collection_renshu);//人数
        TextView tv_Collection_citye = holder.getView(R.id.tv_Collection_citye);
        TextView tvRatingBar = holder.getView(R.id.tvRatingBar);
        TextView itemOriginal_Price = holder.getView(R.id.tv_Collection_money);//价钱
        TextView originalPrice = holder.getView(R.id.tv_Collection_oldmoney);//折前划掉价钱
        RatingBar ratingBar = holder.getView(R.id.ratingBar);//星级

        originalPrice.setVisibility(View.GONE);
        //删除线效果
        originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The average is shown both as stars and as text. For 4.5 the bar gets rating 4.5 and the
        // label reads "4.5"; for 4 the label reads "4.0".
        double avg_scord = bean.getAvg_star();
        ratingBar.setRating((float) (avg_scord));
        tvRatingBar.setText(String.valueOf((avg_scord)));


        // The same drawable is shown while the image loads and after a failed load.
        RequestOptions options = new RequestOptions().placeholder(R
                .mipmap.login_popup)
                .error(R.mipmap.login_popup);
        Glide.with(mContext).setDefaultRequestOptions(options).load(bean.getIndeximg()).into(itemImg);

        tv_name.setText(bean.getTitle());
        itemOriginal_Price.setText("￥" + bean.getPrice());
        itemCurrent_Price.setText(bean.getHousetype() + " | ");
        // Each label ends in " | " so the separate views read as one line, for example "可住2人 | "
        // for a listing that sleeps two.
        tv_Collection_renshu.setText("可住" + bean.getP_number() + "人" + " | ");
        tv_Collection_citye.setText(bean.getSpecific());
        tv_Collection_citye.setVisibility(View.GONE);
        holder.addOnClickListener(R.id.tv_Collection_romave);
    }
}
