/*
 * Adapts a list of image strings to the banner library's adapter. It creates a full-size ImageView
 * for each page and loads the string into it with Glide, with the launcher icon as a fallback.
 */
package com.selveno.minsuapp.minsu.main.home.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.selveno.minsuapp.minsu.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class BannerImageAdapter extends com.youth.banner.adapter.BannerAdapter<String,BannerImageAdapter.BannerViewHolder> {

    public BannerImageAdapter(List<String> mDatas) {
        super(mDatas);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        BannerViewHolder(ImageView view){
            super(view);
            imageView = view;
            // Overrides the FIT_CENTER set in onCreateHolder, so the pages end up center-cropped.
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // MATCH_PARENT in both directions makes each image fill its banner page.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {

        // The launcher icon shows while loading, when the model is null, and when loading fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher)//占位图
                .fallback(R.mipmap.ic_launcher) //null的加载显示
                .error(R.mipmap.ic_launcher);
        Glide.with(holder.itemView.getContext())
                .load(data)
                .apply(options)
                .into(holder.imageView);

    }

}
