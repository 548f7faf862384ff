/*
 * Binds each browse-history listing to one row of a list built on BaseQuickAdapter. The library
 * inflates the layout given to the constructor and calls convert once per visible position with
 * that position's gets_list record. convert looks up each child view through the holder, loads the
 * cover image and the collect icon with Glide, and fills the text views from the record's string
 * fields. Rows are recycled, so each view whose look can vary is set on every call rather than
 * only when it changes.
 */
package com.selveno.minsuapp.minsu.main.my.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.main.my.bean.BrowseHistoryBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BrowseHistoryAdapter extends BaseQuickAdapter<BrowseHistoryBean.gets_list, BaseViewHolder> {
    public BrowseHistoryAdapter(int layoutResId, List<BrowseHistoryBean.gets_list> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, BrowseHistoryBean.gets_list item) {

        // The placeholder and error drawable are the same resource, so a slow load and a failed or
        // null image URL look identical in the row.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.login_popup)
                .error(R.mipmap.login_popup);
        TextView tv_Collection_name,tv_Collection_type;
        TextView tv_Collection_renshu;
        TextView tv_Collection_city;
        ImageView imag_Collection,image_CollectionStar;
        TextView tv_Collection_money,tv_Collection_oldmoney,tvRatingBar;

        tv_Collection_name=helper.getView(R.id.tv_Collection_name);
        imag_Collection=helper.getView(R.id.img_Collection);
        image_CollectionStar=helper.getView(R.id.img_choucang);
        tv_Collection_type=helper.getView(R.id.tv_Collection_type);
        tv_Collection_renshu=helper.getView(R.id.tv_Collection_renshu);
        tv_Collection_city=helper.getView(R.id.tv_Collection_citye);
        tvRatingBar=helper.getView(R.id.tvRatingBar);
        tv_Collection_money=helper.getView(R.id.tv_Collection_money);
        tv_Collection_oldmoney=helper.getView(R.id.tv_Collection_oldmoney);
        RatingBar ratingBar;

        image_CollectionStar.setVisibility(View.VISIBLE);

        // Only the exact value 1 counts as collected; 0 or any other value shows the uncollected
        // icon. Both branches load an icon, so a recycled row never keeps the previous item's
        // icon.
        if (item.getIs_collect()==1){
            Glide.with(mContext)
                    .load(R.mipmap.main_video_checked)
                    .into(image_CollectionStar);
        }else {
            Glide.with(mContext)
                .load(R.mipmap.details_shoucang)
                .into(image_CollectionStar);}


        ratingBar=helper.getView(R.id.ratingBar);
        // setFlags replaces all of the paint's flags with the strike-through flag alone rather
        // than adding it to the existing ones.
        tv_Collection_oldmoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_Collection_oldmoney.setVisibility(View.GONE);
        // The rating bar and its label always show 5.0, because the record carries no rating
        // field.
        ratingBar.setRating((float) 5.0);
        tvRatingBar.setText(String.valueOf(5.0));

        Glide.with(mContext)
                .setDefaultRequestOptions(options)
                .load(item.getIndeximg())
                .into(imag_Collection);
        tv_Collection_name.setText(item.getTitle());
        // Price is a string shown exactly as received after the currency sign, with no number
        // formatting: "299" becomes "￥299".
        tv_Collection_money.setText("￥"+item.getPrice());
        // The type and the guest count each end in " | ", so the two read as one separated line.
        // For example, a pnumber of "4" becomes the capacity label around 4, followed by the
        // separator.
        tv_Collection_type.setText(item.getHousetype()+" | ");
        tv_Collection_renshu.setText("可住"+item.getPnumber()+"人"+" | ");
        tv_Collection_city.setVisibility(View.GONE);
    }
}
