/*
 * Fills one row of the user's review list per geteva_list record. BaseQuickAdapter calls convert
 * for each position, and convert writes the review text, reviewer name, time and listing title
 * into text views. It then loads two images with Glide, the listing cover and the circular avatar,
 * and both loads share one set of placeholder and error options.
 */
package com.selveno.minsuapp.minsu.main.my.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.main.my.bean.MyevaluationBean;
import com.selveno.minsuapp.minsu.widget.CircleImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyevaluationAdapter extends BaseQuickAdapter<MyevaluationBean.geteva_list,BaseViewHolder> {
    public MyevaluationAdapter(int layoutResId, List<MyevaluationBean.geteva_list> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyevaluationBean.geteva_list item) {

        TextView tvContent,tvName,tvParameter,tvTitle;
        ImageView imgcode;
        CircleImageView ivAvatar;

        tvContent=helper.getView(R.id.tvContent);
        tvName=helper.getView(R.id.tvName);
        tvParameter=helper.getView(R.id.tvParameter);
        tvTitle=helper.getView(R.id.tvtitle);
        imgcode=helper.getView(R.id.imgcode);
        ivAvatar=helper.getView(R.id.ivAvatar);

        tvContent.setText(item.getContent());
        tvName.setText(item.getUser_name());
        // The add time is shown as received, followed by a fixed suffix, with no date parsing or
        // formatting.
        tvParameter.setText(item.getAdd_time()+"评价");
        tvTitle.setText(item.getHouse_title());
        tvContent.setText(item.getContent());


        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.login_popup)
                .error(R.mipmap.login_popup);


        // Because a placeholder and an error image are set, a null or failed URL shows the
        // fallback drawable instead of the image of the row this view last held.
        Glide.with(mContext)
                .setDefaultRequestOptions(options)
                .load(item.getHouse_indeximg())
                .into(imgcode);

        Glide.with(mContext)
                .setDefaultRequestOptions(options)
                .load(item.getPic_url())
                .into(ivAvatar);

    }
}
