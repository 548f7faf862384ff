/*
 * Adapts image strings to the banner library. It inflates banner_image for each page and loads the
 * string into it with Glide.
 */
package com.selveno.minsuapp.minsu.main.home.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.selveno.minsuapp.minsu.R;
import com.bumptech.glide.Glide;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class ImageNetAdapter extends com.youth.banner.adapter.BannerAdapter<String, ImageNetAdapter.ImageHolder> {

    public ImageNetAdapter(List<String> mDatas) {
        super(mDatas);
    }

    @Override
    public ImageNetAdapter.ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The cast expects banner_image's root view to be an ImageView; any other root throws
        // ClassCastException here.
        ImageView imageView = (ImageView) BannerUtils.getView(parent, R.layout.banner_image);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, String data, int position, int size) {
        // Glide is tied to the item view, so the load follows the lifecycle of that view's host.
        Glide.with(holder.itemView)
                .load(data)
                .into(holder.imageView);
    }

    class ImageHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        ImageHolder(View view) {
            super(view);
            this.imageView = (ImageView) view;
        }
    }
}
