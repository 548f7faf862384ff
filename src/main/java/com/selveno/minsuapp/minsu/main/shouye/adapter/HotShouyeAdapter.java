/*
 * Renders each experience item as a card with title, image, price, shortened address, trait and
 * times, each taken from the matching bean getter.
 */
package com.selveno.minsuapp.minsu.main.shouye.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.main.shouye.bean.Shouyetabone;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HotShouyeAdapter extends BaseQuickAdapter<Shouyetabone.getexperience_list, BaseViewHolder> {

    public HotShouyeAdapter(int layoutResId, List<Shouyetabone.getexperience_list> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Shouyetabone.getexperience_list item) {
        ImageView ivGoods = helper.getView(R.id.ivGoods);
        TextView tvName = helper.getView(R.id.tvName);
        TextView tvOldMoney = helper.getView(R.id.tvoldMoney);
        TextView tvMoney = helper.getView(R.id.tvMoney);
        TextView tvPetSex = helper.getView(R.id.tvPetSex);
        TextView tvRenshu = helper.getView(R.id.tv_renshu);
        TextView tvShichang = helper.getView(R.id.tv_shichang);
        // The old-price label is hidden on every bind, so this list never shows one.
        tvOldMoney.setVisibility(View.GONE);

        tvName.setText(item.getTitle());

        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.login_popup) // 占位图
                .error(R.mipmap.login_popup); // 图片加载失败
        // login_popup covers both the loading and the failed state. The options also become
        // defaults for the request manager of mContext.
        Glide.with(mContext).setDefaultRequestOptions(options).load(item.getImgs()).into(ivGoods);
        // The price text is shown as received, without the "￥" prefix that the other list adapters
        // add.
        tvMoney.setText(item.getPrice());
        // Keeps only the first two characters, for example "杭州市西湖区" becomes "杭州 |". An address
        // shorter than two characters is shown whole, and a null address throws.
        tvPetSex.setText(item.getAddress().substring(0, Math.min(2, item.getAddress().length())) + " |");
        // The address and trait labels end in " |" to separate them from the next label. For
        // example, trait "亲子" shows as "亲子 |", while times is shown bare.
        tvRenshu.setText(item.getTrait() + " |");
        tvShichang.setText(item.getTimes());
    }
}
