/*
 * Binds each order into a row whose status decides the labels and handlers of two action buttons.
 * The row itself, its nested goods list and the evaluate buttons open other screens directly.
 * Actions that change an order are forwarded with the order's trade id to the OnClickListener
 * given to setListener, and each forwarding handler returns early when no listener is set. Each
 * bind builds a new OrderGoodsAdapter for the order's goods and passes the status on, so goods
 * rows know whether to show evaluate.
 */
package com.selveno.minsuapp.minsu.order.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.evaluate.do_evaluate.ui.activity.EvaluateActivity;
import com.selveno.minsuapp.minsu.logistics.ui.activity.LogisticsActivity;
import com.selveno.minsuapp.minsu.order.model.bean.OrderBean;
import com.selveno.minsuapp.minsu.order_detail.ui.activity.OrderDetailsActivity;
import com.selveno.minsuapp.minsu.widget.rv.adapter.BaseAdapter;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 订单列表适配器
 */
@SuppressWarnings("all")
public class OrderAdapter extends BaseAdapter<OrderBean.DataBean, OrderAdapter.ViewHolder> {

    private OnClickListener listener;
    /**
     * Always two decimals, for example 12.5 becomes 12.50.
     */
    private DecimalFormat format = new DecimalFormat("0.00");
    /**
     * Scratch value shared across rows, meaningful only during one bind. That is why it is copied
     * into rowFlag.
     */
    private int flag;

    public OrderAdapter(Context context, List<OrderBean.DataBean> data) {
        super(context, data);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The order header and its goods list both come from the same list entry.
        final OrderBean.DataBean.MyOrderBean order = data.get(position).getMyOrder();
        final List<OrderBean.DataBean.MyOrdersBean> goodsList = data.get(position).getMyOrders();
        int status = order.getStatus();
        // Reset for every row; only status 2 sets it to 1.
        flag = 0;
        // Recycled holders keep the previous row's visibility, texts and listeners, so all of them
        // are reset before the status branch.
        holder.tvRed.setVisibility(View.VISIBLE);
        holder.tvGray.setText("");
        holder.tvRed.setText("");
        holder.tvGray.setOnClickListener(null);
        holder.tvRed.setOnClickListener(null);
        // Status 4 and unlisted values keep the cleared buttons, and tvStatus keeps whatever the
        // recycled holder last showed.
        switch (status) {
            case 0:
                holder.tvGray.setText("取消订单");
                holder.tvRed.setText("立即支付");
                holder.tvStatus.setText("待付款");
                holder.tvRed.setOnClickListener(v -> {
                    if (listener == null)
                        return;
                    listener.payOrder(order.getTradeId());
                });
                holder.tvGray.setOnClickListener(v -> {
                    if (listener == null)
                        return;
                    listener.cancelOrder(order.getTradeId());
                });
                break;
            case 1:
                flag = 0;
                holder.tvGray.setText("修改地址");
                holder.tvRed.setText("发货提醒");
                holder.tvStatus.setText("待发货");
                holder.tvRed.setOnClickListener(v -> {
                    if (listener == null)
                        return;
                    listener.remind(order.getTradeId());
                });
                holder.tvGray.setOnClickListener(v -> {
                    if (listener == null)
                        return;
                    listener.remakeAddress(order.getTradeId());
                });
                break;
            case 2:
                flag = 1;
                holder.tvGray.setText("查看物流");
                holder.tvRed.setText("确认收货");
                holder.tvStatus.setText("待收货");
                holder.tvGray.setOnClickListener(v -> {
                    // Opens the logistics screen directly with the logistics number, status and
                    // first goods image. The new-task flag allows starting from a non-activity
                    // context, and goodsList must be non-empty or get(0) throws.
                    Intent intent = new Intent(context, LogisticsActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra("id", order.getLogisticsNumber())
                            .putExtra("status", order.getStatus())
                            .putExtra("imgUrl", goodsList.get(0).getCommodityImg());
                    context.startActivity(intent);
                });
                holder.tvRed.setOnClickListener(v -> {
                    if (listener == null)
                        return;
                    listener.confirmReceive(order.getTradeId());
                });
                break;
            case 3:
                holder.tvGray.setText("删除订单");
                // This status is the only case that hides tvRed.
                holder.tvRed.setVisibility(View.GONE);
                holder.tvStatus.setText("待评价");
                holder.tvGray.setOnClickListener(v -> {
                    if (listener == null)
                        return;
                    listener.deleteOrder(order.getTradeId());
                });
                break;
            case 5:
                holder.tvStatus.setText("退货中");
                break;
        }
        // Captured as a final local because the click runs later, after flag may have been
        // overwritten while binding another row.
        final int rowFlag = flag;
        holder.ivMore.setOnClickListener(v -> {
            if (listener == null)
                return;
            listener.showPop(v, rowFlag);
        });
        holder.itemView.setOnClickListener(v -> startOrderDetails(order.getTradeId()));

        // Receives the same status so its rows show evaluate only when the status is 3.
        OrderGoodsAdapter goodsAdapter = new OrderGoodsAdapter(R.layout.item_order_goods, goodsList, status);
        holder.rvGoods.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener((adapter, view, position1) ->
                startOrderDetails(order.getTradeId()));
        // OrderGoodsAdapter registers only tvEvaluate as a child click. That click opens
        // evaluation for the whole order by trade id.
        goodsAdapter.setOnItemChildClickListener((adapter, view, position1) -> {
            if (view.getId() == R.id.tvEvaluate) {
                context.startActivity(new Intent(context, EvaluateActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("id", order.getTradeId()));
            }
        });
        // Order money of 99 shows as 合计：￥99.00.
        holder.tvTotalMoney.setText(String.format("合计：￥%s", format.format(order.getOrderMoney())));
    }

    /**
     * Shared by the row click and the goods-item click, so both open the same detail screen for
     * the order.
     */
    private void startOrderDetails(String tradeId) {
        context.startActivity(new Intent(context, OrderDetailsActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("id", tradeId));
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Host callbacks for order actions. showPop gets the more view and the row's flag, which is 1
     * only for status 2.
     */
    public interface OnClickListener {

        void showPop(View ivMore, int flag);

        void payOrder(String tradeId);

        void remakeAddress(String tradeId);

        void confirmReceive(String tradeId);

        void cancelOrder(String tradeId);

        void deleteOrder(String tradeId);

        void remind(String tradeId);
    }

    /**
     * ButterKnife.bind in the constructor fills these fields through the generated ViewHolder
     * binding.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivMore)
        View ivMore;
        @BindView(R.id.tvGray)
        TextView tvGray;
        @BindView(R.id.tvRed)
        TextView tvRed;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.tvTotalMoney)
        TextView tvTotalMoney;
        @BindView(R.id.rvGoods)
        RecyclerView rvGoods;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
