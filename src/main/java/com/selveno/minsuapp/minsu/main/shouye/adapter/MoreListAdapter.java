/*
 * Renders each experience item with a title, star rating, image, price, shortened address, trait
 * and duration in hours. convertToDouble turns the grade text into the star value.
 */
package com.selveno.minsuapp.minsu.main.shouye.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.main.shouye.bean.MoreListBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MoreListAdapter extends BaseQuickAdapter<MoreListBean.getexperience_list, BaseViewHolder> {
    public MoreListAdapter(int layoutResId, List<MoreListBean.getexperience_list> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoreListBean.getexperience_list item) {
        ImageView ivGoods = helper.getView(R.id.ivGoods);
        TextView tvName = helper.getView(R.id.tvName);
        TextView tvOldMoney = helper.getView(R.id.tvoldMoney);
        TextView tvMoney = helper.getView(R.id.tvMoney);
        TextView tvPetSex = helper.getView(R.id.tvPetSex);
        TextView tvRenshu = helper.getView(R.id.tv_renshu);
        TextView tvShichang = helper.getView(R.id.tv_shichang);

        LinearLayout linXingji = helper.getView(R.id.linxingji);
        RatingBar ratingBar = helper.getView(R.id.ratingBar);
        TextView tvRatingBar = helper.getView(R.id.tvRatingBar);
        // Visibility is set on every bind, so rows always show the duration and rating and never
        // the old price, even if a recycled view had them changed.
        tvShichang.setVisibility(View.VISIBLE);
        tvOldMoney.setVisibility(View.GONE);

        linXingji.setVisibility(View.VISIBLE);


        tvName.setText(item.getTitle());

        // The grade should be a numeric string. For example, "4.5" gives 4.5 stars. A null grade or
        // non-numeric text gives 0 stars.
        ratingBar.setRating((float) convertToDouble(item.getGrade(), 0));

        // The label shows the raw grade text, so a non-numeric grade appears as text next to zero
        // stars.
        tvRatingBar.setText(item.getGrade());


        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.login_popup) // 占位图
                .error(R.mipmap.login_popup); // 图片加载失败
        Glide.with(mContext).setDefaultRequestOptions(options).load(item.getImgs()).into(ivGoods);
        // Unlike HotShouyeAdapter, the price here gets a "￥" prefix.
        tvMoney.setText("￥" + item.getPrice());
        // Keeps only the first two characters of the address. An address shorter than two
        // characters is shown whole, and a null address throws.
        tvPetSex.setText(item.getAddress().substring(0, Math.min(2, item.getAddress().length())) + " |");
        tvRenshu.setText(item.getTrait() + " |");
        // times is shown as a count of hours. For example, "2" shows as "2小时".
        tvShichang.setText(item.getTimes() + "小时");

    }



    /**
     * Returns defaultValue for null or empty text and for anything Double.parseDouble rejects.
     * Surrounding spaces are accepted, so " 3.5 " gives 3.5.
     */
    public static double convertToDouble(String number, double defaultValue) {
        if (TextUtils.isEmpty(number)) {
            return defaultValue;
        }
        try {
            return Double.parseDouble(number);
        } catch (Exception e) {
            return defaultValue;
        }

    }
}
