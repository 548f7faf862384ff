/*
 * Binds each SpecialBean item to a list row, showing its title and the image loaded from its url.
 * BaseQuickAdapter inflates the constructor's layout id and calls convert once per bound item.
 */
package com.selveno.minsuapp.minsu.main.shouye.adapter;

import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.main.shouye.bean.SpecialBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SpecialAdapter extends BaseQuickAdapter<SpecialBean.getitem_list, BaseViewHolder> {


    public SpecialAdapter(int layoutResId, List<SpecialBean.getitem_list> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SpecialBean.getitem_list item) {
        ImageView iv = helper.getView(R.id.iv);
        TextView tvName = helper.getView(R.id.tvName);

        tvName.setText(item.getTitle());
        // Logs the title at info level under tag "status" on every bind, so scrolling back over a
        // row logs it again.
        Log.i("status", "=333=" + item.getTitle());
        // One drawable is used both while loading and on a failed load.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.login_popup).error(R.mipmap.login_popup);
        Glide.with(mContext).setDefaultRequestOptions(options).load(item.getUrl()).into(iv);


    }
}
