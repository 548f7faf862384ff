/*
 * Shows each string in the list in the tv_name label of one row.
 */
package com.selveno.minsuapp.minsu.main.shouye.adapter;

import android.widget.TextView;

import com.selveno.minsuapp.minsu.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PlaceOrderItem extends BaseQuickAdapter<String, BaseViewHolder> {


    public PlaceOrderItem(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tv_name = helper.getView(R.id.tv_name);


        // The string is shown as given, and a null string leaves the label empty.
        tv_name.setText(item);


    }
}
