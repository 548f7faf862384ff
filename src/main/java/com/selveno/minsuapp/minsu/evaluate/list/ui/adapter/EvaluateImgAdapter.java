/*
 * Shows a list of image URLs as grid cells inside a comment row, loading each with Glide.
 * EvaluateAdapter creates a new instance on each bind, with that comment's URLs.
 */
package com.selveno.minsuapp.minsu.evaluate.list.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.widget.rv.adapter.BaseAdapter;
import com.bumptech.glide.Glide;

import java.util.List;

public class EvaluateImgAdapter extends BaseAdapter<String, EvaluateImgAdapter.ViewHolder> {
    public EvaluateImgAdapter(Context context, List<String> data) {
        super(context, data);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = inflater.inflate(R.layout.item_evaluate_img, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The URL comes from the list split out of the comment's image string, one cell per entry.
        String url = data.get(position);
        Glide.with(context).load(url).into(holder.ivEvaluate);
    }

    /**
     * Holds the single image view of an item_evaluate_img cell, bound by ButterKnife when the
     * holder is built.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivEvaluate)
        ImageView ivEvaluate;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
