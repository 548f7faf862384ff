/*
 * Draws each tracking trace as a timeline row with its station text and time, and hides the
 * connecting line on the final row.
 */
package com.selveno.minsuapp.minsu.logistics.ui.adapter;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.logistics.model.LogisticsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LogisticsAdapter extends BaseQuickAdapter<LogisticsBean.DataBean.TracesBean, BaseViewHolder> {
    public LogisticsAdapter(int layoutResId, List<LogisticsBean.DataBean.TracesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsBean.DataBean.TracesBean bean) {
        // When the adapter's data is null or empty, the row shows a no-logistics-info placeholder
        // and hides the line.
        if (mData == null || mData.isEmpty()) {
            helper.setText(R.id.tvStatus, "暂无物流信息");
            helper.setVisible(R.id.time_line_view, false);
        } else {
            // The last entry has no connecting line below it
            helper.setVisible(R.id.time_line_view, mData.size() - 1 != helper.getAdapterPosition());
            helper.setText(R.id.tvStatus, bean.getAcceptStation());
            helper.setText(R.id.tvTime, bean.getAcceptTime());
        }
    }
}
