/*
 * Shows each string in the list in the tv_matching label of its row.
 */
package com.selveno.minsuapp.minsu.main.shouye.adapter;

import android.widget.TextView;

import com.selveno.minsuapp.minsu.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MatchingAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public MatchingAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tv_matching = helper.getView(R.id.tv_matching);


        // No formatting is applied, and a null string leaves the label empty.
        tv_matching.setText(item);


    }
}
