/*
 * Turns each exchange entry into a row showing its order number, price, name and goods image, and
 * opens the exchange details screen for that entry when the row is tapped. Rows are inflated from
 * item_change_record and wired through a ButterKnife-bound holder, and the list itself is held by
 * the base adapter.
 */
package com.selveno.minsuapp.minsu.integral.record.list.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.integral.record.details.ui.activity.IntegralChangeDetailsActivity;
import com.selveno.minsuapp.minsu.integral.record.list.model.bean.ChangeRecordBean;
import com.selveno.minsuapp.minsu.widget.rv.adapter.BaseAdapter;
import com.bumptech.glide.Glide;

import java.util.List;

public class ChangeRecordAdapter extends BaseAdapter<ChangeRecordBean.DataBean, ChangeRecordAdapter.ViewHolder> {

    public ChangeRecordAdapter(Context context, List<ChangeRecordBean.DataBean> data) {
        super(context, data);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot set to false so the RecyclerView can attach the row itself.
        return new ViewHolder(inflater.inflate(R.layout.item_change_record, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ChangeRecordBean.DataBean bean = data.get(position);

        holder.tvNumber.setText(String.format("订单编号：%s", bean.getOrderNumber()));
        holder.tvIntegral.setText(bean.getIntegralCommodityPrice());
        holder.tvTotalIntegral.setText(bean.getIntegralCommodityPrice());
        holder.tvTitle.setText(bean.getIntegralCommodityName());

        // Glide loads the image from the string field into ivGoods, using the adapter's context.
        Glide.with(context).load(bean.getIntegralCcommodityImage()).into(holder.ivGoods);
        // The lambda captures this row's bean, so each tap passes that row's exchangeRecordingId
        // under the extra key "id". FLAG_ACTIVITY_NEW_TASK means the start does not depend on the
        // adapter's context being an activity.
        holder.itemView.setOnClickListener(v -> context.startActivity(new Intent(context, IntegralChangeDetailsActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("id", bean.getExchangeRecordingId())));
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvNumber)
        TextView tvNumber;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.ivGoods)
        ImageView ivGoods;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvIntegral)
        TextView tvIntegral;
        @BindView(R.id.tvTotalIntegral)
        TextView tvTotalIntegral;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the matching holder binding.
            ButterKnife.bind(this, itemView);
        }
    }
}
