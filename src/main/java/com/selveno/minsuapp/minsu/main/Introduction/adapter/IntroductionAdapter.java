/*
 * Renders each strategy entry in a list row via BaseQuickAdapter, which calls `convert` once per
 * bound item. `convert` loads the cover image with Glide and fills the title, content, reply count
 * and view count.
 */
package com.selveno.minsuapp.minsu.main.Introduction.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.main.Introduction.bean.IntroductionBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 攻略adapter
 */
public class IntroductionAdapter extends BaseQuickAdapter<IntroductionBean.getstrategy_list, BaseViewHolder> {

    public IntroductionAdapter(int layoutResId, List<IntroductionBean.getstrategy_list> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntroductionBean.getstrategy_list item) {

        TextView tv_Introduction_name = helper.getView(R.id.tv_Introduction_name);//标题
        TextView tv_Introduction_huifu = helper.getView(R.id.tv_Introduction_huifu);//回复
        TextView tv_Introduction_liulan = helper.getView(R.id.tv_Introduction_liulan);//浏览
        TextView tv_Introduction_neirong = helper.getView(R.id.tv_Introduction_neirong);//内容
        ImageView img_Introduction = helper.getView(R.id.img_Introduction);//图片


        // Shows the same image while loading and when the load fails, so a row never stays blank.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.login_popup).error(R.mipmap.login_popup);
        Glide.with(mContext).setDefaultRequestOptions(options).load(item.getDisplay_image()).into(img_Introduction);

        tv_Introduction_name.setText(item.getTitle());
        // Counts are concatenated with a suffix, so a comment_num of 3 becomes "3 回复".
        tv_Introduction_huifu.setText(item.getComment_num() +" 回复");
        tv_Introduction_liulan.setText(item.getBrowse_num() +" 浏览");
        tv_Introduction_neirong.setText(item.getContent());
    }
}
