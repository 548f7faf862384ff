/*
 * Renders each comment in the details screen's list. For every bound item, `convert` sets the
 * commenter text, time and body, and loads the avatar with Glide.
 */
package com.selveno.minsuapp.minsu.main.Introduction.adapter;

import android.widget.TextView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.main.Introduction.bean.CommentlistBean;
import com.selveno.minsuapp.minsu.widget.CircleImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class IntroductionDetailsAdapter extends BaseQuickAdapter<CommentlistBean.getcomment_list, BaseViewHolder> {

    public IntroductionDetailsAdapter(int layoutResId, List<CommentlistBean.getcomment_list> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentlistBean.getcomment_list item) {

        CircleImageView ivAvatar = helper.getView(R.id.ivAvatar);//头像
        TextView tvName = helper.getView(R.id.tvName);//用户名
        TextView tvParameter = helper.getView(R.id.tvParameter);//时间
        TextView tvContent = helper.getView(R.id.tvContent);//评价



        // The user_id value is what appears in the name slot.
        tvName.setText(item.getUser_id());
        // Concatenating with "" turns add_time into a String for setText.
        tvParameter.setText(item.getAdd_time()+"");
        tvContent.setText(item.getC_content());

        // The default user image covers both the loading and the failed-load state of the round
        // avatar.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.login_user).error(R.mipmap.login_user);
        Glide.with(mContext).setDefaultRequestOptions(options).load(item.getHead_url()).into(ivAvatar);

    }
}
