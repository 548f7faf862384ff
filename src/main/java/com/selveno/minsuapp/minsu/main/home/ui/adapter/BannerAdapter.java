/*
 * Supplies banner page views for an infinite pager and loads each item's string with Glide into an
 * item_banner layout. getView reuses convertView when one is given and otherwise inflates a new
 * one.
 */
package com.selveno.minsuapp.minsu.main.home.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.widget.BaseInfinityPagerAdapter;
import com.bumptech.glide.Glide;

import java.util.List;

public class BannerAdapter extends BaseInfinityPagerAdapter<String> {

    public BannerAdapter(Context mContext, List<String> list) {
        super(mContext, list);
    }

    @Override
    protected View getView(View convertView, int position, String model) {
        Holder holder;
        // A new view is inflated, and its holder stored in the view's tag, only when there is
        // nothing to reuse. A reused view gets its holder back from the tag, so the tag and the
        // layout must stay paired.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_banner, null);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        // Loads on every call, including reuse, so a recycled view shows the new item's image
        // instead of the old one.
        Glide.with(mContext)
                .load(model)
                .into(holder.ivBanner);
        return convertView;
    }

    class Holder {
        @BindView(R.id.ivBanner)
        ImageView ivBanner;

        Holder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
