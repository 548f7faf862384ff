/*
 * Quick-adapter rows that each load one string, a path or an address, into the row's R.id.iv image
 * with Glide. The row layout is whichever layout id the caller passes.
 */
package com.selveno.minsuapp.minsu.evaluate.do_evaluate.ui.adapter;

import android.widget.ImageView;

import com.selveno.minsuapp.minsu.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Shows the photos picked for one review card, one local path per row.
 */
public class ImageItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * layoutResId must contain an ImageView with id iv, since convert casts that view.
     */
    public ImageItemAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String path) {
        Glide.with(mContext).load(path).into((ImageView) helper.getView(R.id.iv));
    }
}
