/*
 * Shows one row per comment: the text, the rating, the avatar, the spec text, the user name and
 * any attached images. The rows read the list passed in, which the activity changes in place.
 * Images come as one comma-separated string. With no images, both image views are hidden. One
 * image goes into a single ImageView. Several images go into a nested grid, using
 * EvaluateImgAdapter and a span count picked from the image count.
 */
package com.selveno.minsuapp.minsu.evaluate.list.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.evaluate.list.model.bean.EvaluateListBean;
import com.selveno.minsuapp.minsu.widget.rv.adapter.BaseAdapter;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EvaluateAdapter extends BaseAdapter<EvaluateListBean.DataBean, EvaluateAdapter.ViewHolder> {

    public EvaluateAdapter(Context context, List<EvaluateListBean.DataBean> data) {
        super(context, data);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = inflater.inflate(R.layout.item_evaluate, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // data is the list given to the constructor, the same instance the activity clears and
        // refills.
        EvaluateListBean.DataBean bean = data.get(position);
        holder.tvEvaluate.setText(bean.getCommentContent());
        holder.ratingBar.setRating(bean.getCommentStoreRating());
        Glide.with(context).load(bean.getAvatar()).into(holder.ivAvatar);

        // For example, a spec "Red" with size "XL" shows "Red,XL".
        holder.tvParameter.setText(String.format("%s,%s", bean.getSpecificationName(), bean.getSizeSize()));
        String name = bean.getName();
        // A null or empty name shows a fallback display name instead.
        holder.tvName.setText(TextUtils.isEmpty(name) ? "蜂巢用户" : name);
        holder.ratingBar.setRating(bean.getCommentStoreRating());


        String commentImage = bean.getCommentImage();
        // Both image views are hidden, so a recycled row doesn't keep images from another comment.
        if (TextUtils.isEmpty(commentImage)) {
            holder.ivOne.setVisibility(View.GONE);
            holder.rvImg.setVisibility(View.GONE);
        } else {
            // For example, "a.jpg,b.jpg" gives two URLs and a grid, while "a.jpg," gives one URL,
            // because split drops trailing empty strings.
            String[] split = commentImage.split(",");
            List<String> imgList = new ArrayList<>();
            imgList.addAll(Arrays.asList(split));
            if (imgList.size() == 1) {
                holder.ivOne.setVisibility(View.VISIBLE);
                holder.rvImg.setVisibility(View.GONE);
                Glide.with(context).load(imgList.get(0)).into(holder.ivOne);
            } else {
                // recycled holders may have hidden the grid earlier
                holder.ivOne.setVisibility(View.GONE);
                holder.rvImg.setVisibility(View.VISIBLE);
                // A new layout manager and adapter are set on each bind, because a recycled row
                // may have shown a different number of images.
                holder.rvImg.setLayoutManager(initGridLayoutManager(imgList.size()));
                holder.rvImg.setAdapter(new EvaluateImgAdapter(context, imgList));
            }
        }
    }

    /**
     * Two or four images get two columns (four as 2x2); three or five get three columns (five as
     * one row of three and one of two).
     */
    private GridLayoutManager initGridLayoutManager(int size) {
        int spanCount = 0;
        switch (size) {
            case 2:
                spanCount = 2;
                break;
            case 3:
                spanCount = 3;
                break;
            case 4:
                spanCount = 2;
                break;
            case 5:
                spanCount = 3;
                break;
        }
        return new GridLayoutManager(context, spanCount);
    }


    /**
     * Its fields are filled by ButterKnife in the constructor from the item_evaluate row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rvImg)
        RecyclerView rvImg;
        @BindView(R.id.ivOne)
        ImageView ivOne;
        @BindView(R.id.tvEvaluate)
        TextView tvEvaluate;
        @BindView(R.id.ratingBar)
        RatingBar ratingBar;
        @BindView(R.id.ivAvatar)
        ImageView ivAvatar;
        @BindView(R.id.tvParameter)
        TextView tvParameter;
        @BindView(R.id.tvName)
        TextView tvName;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
