/*
 * Shows each string in the list as the text of one row.
 */
package com.selveno.minsuapp.minsu.main.shouye.adapter;

import android.widget.TextView;

import com.selveno.minsuapp.minsu.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FlashSaleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public FlashSaleAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tv_Collection_name = helper.getView(R.id.tv_Collection_name);


        // The item is shown unchanged, and a null item leaves the label empty.
        tv_Collection_name.setText(item);



    }
}
