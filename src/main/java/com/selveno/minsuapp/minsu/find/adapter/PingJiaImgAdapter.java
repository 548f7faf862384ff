/*
 * ListAdapter over a list of image addresses, for a grid. Each cell reuses or inflates the item
 * layout and loads its address with Glide.
 */
package com.selveno.minsuapp.minsu.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.selveno.minsuapp.minsu.R;

import java.util.List;

/**
 * The photos of one comment, for the comment row's grid. A null list shows no photos.
 */
public class PingJiaImgAdapter extends BaseAdapter {
    private final List<String> list;
    private final Context context;

    public PingJiaImgAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as zero cells, so getItem and getView are never called for it and
        // need no null check of their own.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pingjia_img, parent, false);
        }
        // The image is loaded again on every bind, so a recycled cell shows its new address rather
        // than the old one.
        Glide.with(context).load(list.get(position)).into((ImageView) convertView.findViewById(R.id.item_pingjia_img));
        return convertView;
    }
}
