/*
 * Shows one review per row: the reviewer's name, the c_add_time text, the review content, and an
 * avatar loaded with Glide.
 */
package com.selveno.minsuapp.minsu.main.shouye.adapter;

import android.widget.TextView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.main.shouye.bean.DetailsBean;
import com.selveno.minsuapp.minsu.widget.CircleImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DetailedEvaluationAdapter extends BaseQuickAdapter<DetailsBean.getcomment_list, BaseViewHolder> {

    public DetailedEvaluationAdapter(int layoutResId, List<DetailsBean.getcomment_list> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailsBean.getcomment_list item) {
        CircleImageView ivAvatar = helper.getView(R.id.ivAvatar);
        TextView tvName = helper.getView(R.id.tvName);

        TextView tvParameter = helper.getView(R.id.tvParameter);

        TextView tvContent = helper.getView(R.id.tvContent);

        tvName.setText(item.getUser_name());
        tvParameter.setText(item.getC_add_time());

        tvContent.setText(item.getC_content());


        // login_user is shown while the avatar loads and again if the load fails, including when
        // the URL is null.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.login_user) // 占位图
                .error(R.mipmap.login_user); // 图片加载失败


        // setDefaultRequestOptions changes the defaults of the request manager for mContext. They
        // therefore apply to later loads through that manager, not only to this one.
        Glide.with(mContext).setDefaultRequestOptions(options).load(item.getUser_head_url()).into(ivAvatar);
    }
}
