/*
 * Renders each house listing with its title, a price prefixed with "￥", the room count, the guest
 * capacity, and an index image loaded with Glide.
 */
package com.selveno.minsuapp.minsu.main.shouye.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.main.shouye.bean.LocalHouseBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class JingpinAdapter extends BaseQuickAdapter<LocalHouseBean.gets_list, BaseViewHolder> {

    public JingpinAdapter(int layoutResId, List<LocalHouseBean.gets_list> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalHouseBean.gets_list item) {
        ImageView ivGoods = helper.getView(R.id.ivGoods);
        TextView tvName = helper.getView(R.id.tvName);
        TextView tvOldMoney = helper.getView(R.id.tvoldMoney);
        TextView tvMoney = helper.getView(R.id.tvMoney);
        TextView tvPetSex = helper.getView(R.id.tvPetSex);
        TextView tvRenshu = helper.getView(R.id.tv_renshu);
        // The old price is hidden on every bind, so this list never shows one.
        tvOldMoney.setVisibility(View.GONE);

        tvName.setText(item.getTitle());

        tvMoney.setText("￥" + item.getPrice());
        // Suffixes turn the counts into labels. For example, roomnumber 2 and pnumber 4 show "2居室"
        // and "可住4人".
        tvPetSex.setText(item.getRoomnumber() + "居室");
        tvRenshu.setText("可住" + item.getPnumber() + "人");

        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.login_popup) // 占位图
                .error(R.mipmap.login_popup); // 图片加载失败
        // The indeximg URL is loaded with login_popup as both the placeholder and the error image.
        Glide.with(mContext).setDefaultRequestOptions(options).load(item.getIndeximg()).into(ivGoods);
    }
}
