/*
 * RecyclerView adapter that draws one row per OrderBean.DataBean from the refund list. Each row
 * shows only the first of its orders: image, name, specification with an optional size, and price.
 * Tapping the row opens RefundDetailsActivity with that order's number. Tapping delete passes the
 * same number to the listener the activity installs through setListener().
 */
package com.selveno.minsuapp.minsu.refund.list.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.common.Common;
import com.selveno.minsuapp.minsu.order.model.bean.OrderBean;
import com.selveno.minsuapp.minsu.refund.detail.ui.activity.RefundDetailsActivity;
import com.selveno.minsuapp.minsu.widget.rv.adapter.BaseAdapter;
import com.bumptech.glide.Glide;

import java.util.List;

public class RefundAdapter extends BaseAdapter<OrderBean.DataBean, RefundAdapter.ViewHolder> {
    /**
     * Stays null until setListener is called; delete taps are ignored in the meantime.
     */
    private OnClickListener listener;
    public RefundAdapter(Context context, List<OrderBean.DataBean> list) {
        super(context, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_refund, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A row with no orders clears its views and listeners and returns.
        List<OrderBean.DataBean.MyOrdersBean> myOrders = data.get(position).getMyOrders();
        if (myOrders == null || myOrders.isEmpty()) {
            // Holders are recycled, so without this reset a row without orders would still show
            // the last order's image, text and click handlers.
            Glide.with(context).clear(holder.ivGoods);
            holder.tvTitle.setText(null);
            holder.tvParameter.setText(null);
            holder.tvMoney.setText(null);
            holder.itemView.setOnClickListener(null);
            holder.tvDelete.setOnClickListener(null);
            return;
        }
        // Only the first order of the row is displayed, and its order number drives both the
        // detail screen and delete.
        OrderBean.DataBean.MyOrdersBean bean = myOrders.get(0);
        Glide.with(context).load(bean.getCommodityImg()).into(holder.ivGoods);
        holder.tvTitle.setText(bean.getCommodityName());
        // With specification "Red" and size "XL" this shows "Red XL"; an empty or null size shows
        // just "Red".
        if (TextUtils.isEmpty(bean.getSizeSize())) {
            holder.tvParameter.setText(bean.getSpecificationName());
        } else {
            holder.tvParameter.setText(String.format("%s %s", bean.getSpecificationName(), bean.getSizeSize()));
        }
        // The amount is prefixed with the fullwidth currency sign U+FFE5, so "128" is shown as
        // "￥128".
        holder.tvMoney.setText(String.format("\uffe5%s", bean.getCommodityMoeny()));
        Common.setClipViewCornerRadius(holder.ivGoods,20);
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, RefundDetailsActivity.class);
            // The adapter's context need not be an Activity, and starting an activity from another
            // context needs FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("orderNumber",bean.getOrderNumber());
            context.startActivity(intent);
        });
        // The lambda captures this bind's bean, so rebinding a recycled holder replaces it with
        // the new row's order.
        holder.tvDelete.setOnClickListener(v -> {
            if (listener!=null){
                //根据订单编号删除
                listener.onClick(bean.getOrderNumber());
            }
        });
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Holds the row views, which ButterKnife fills in when the holder is created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvDelete)
        View tvDelete;
        @BindView(R.id.ivGoods)
        ImageView ivGoods;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvParameter)
        TextView tvParameter;
        @BindView(R.id.tvMoney)
        TextView tvMoney;


        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Called with the order number of the row whose delete view was tapped.
     */
    public interface OnClickListener {
        void onClick(String orderNumber);
    }
}
