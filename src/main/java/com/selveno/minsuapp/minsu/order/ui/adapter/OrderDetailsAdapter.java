/*
 * Binds each goods entry of an order detail into a row. The row shows the first of its
 * comma-separated images with rounded corners, the name, the specification with an optional size,
 * the quantity and the price to two decimals. Tapping the row opens the goods detail screen with
 * the commodity id. Tapping refund passes the row position to the OnRefundListener, if one is set.
 */
package com.selveno.minsuapp.minsu.order.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.common.Common;
import com.selveno.minsuapp.minsu.goods.detail.ui.activity.GoodsDetailsActivity;
import com.selveno.minsuapp.minsu.order_detail.model.bean.OrderDetailsBean;
import com.selveno.minsuapp.minsu.widget.rv.adapter.BaseAdapter;
import com.bumptech.glide.Glide;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 订单详情商品列表适配器
 */

public class OrderDetailsAdapter extends BaseAdapter<OrderDetailsBean.DataBean, OrderDetailsAdapter.ViewHolder> {

    private OnRefundListener listener;
    private DecimalFormat format = new DecimalFormat("0.00");

    public OrderDetailsAdapter(Context context, List<OrderDetailsBean.DataBean> data) {
        super(context, data);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_order_details, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final OrderDetailsBean.DataBean goods = data.get(position);
        // Only the first URL is shown, and a null image string makes split throw.
        String[] imgs = goods.getCommodityImg().split(",");
        Glide.with(context).load(imgs[0]).into(holder.ivGoods);
        Common.setClipViewCornerRadius(holder.ivGoods, 20);
        holder.tvGoodsName.setText(goods.getCommodityName());
        // The size is appended only when non-empty: spec A with size L gives 规格：A L, and with no
        // size gives 规格：A.
        if (TextUtils.isEmpty(goods.getSizeSize()))
            holder.tvParameter.setText(String.format("规格：%s", goods.getSpecificationName()));
        else
            holder.tvParameter.setText(String.format("规格：%s %s", goods.getSpecificationName(), goods.getSizeSize()));
        holder.tvNumber.setText(String.format("×%s", goods.getPurchaseQuantity()));
        // Two fixed decimals, so a price of 8 shows as ￥8.00.
        holder.tvMoney.setText(String.format("￥%s", format.format(goods.getCommodityMoeny())));

        holder.itemView.setOnClickListener(v -> context.startActivity(
                new Intent(context, GoodsDetailsActivity.class)
                        .putExtra("id", goods.getCommodityId())
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ));
        // Reports the position captured at bind time, not a goods id, so the host must look the
        // item up in its own list.
        holder.tvRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null)
                    return;
                listener.onRefund(position);
            }
        });
    }

    public void setListener(OnRefundListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the host to handle a refund for the goods at the given position.
     */
    public interface OnRefundListener {
        void onRefund(int position);
    }

    /**
     * Fields are injected by ButterKnife.bind in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivGoods)
        ImageView ivGoods;
        @BindView(R.id.tvGoodsName)
        TextView tvGoodsName;
        @BindView(R.id.tvParameter)
        TextView tvParameter;
        @BindView(R.id.tvNumber)
        TextView tvNumber;
        @BindView(R.id.tvMoney)
        TextView tvMoney;
        @BindView(R.id.tvRefund)
        View tvRefund;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
