/*
 * Binds GoodsListBean.DataBean rows to item_home_goods cards in a RecyclerView. When itemWidth is
 * positive, each bind sizes the image to a width-by-width square. Each bind shows the first of the
 * comma-separated images, the name, the sales count and a two-decimal price. It also sets a click
 * that starts GoodsDetailsActivity with the goods id as the "id" extra.
 */
package com.selveno.minsuapp.minsu.goods.list.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.goods.detail.ui.activity.GoodsDetailsActivity;
import com.selveno.minsuapp.minsu.goods.list.model.bean.GoodsListBean;
import com.selveno.minsuapp.minsu.widget.rv.adapter.BaseAdapter;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Goods cards (first image, name, sales, price) with a square image of the given width; a tap opens
 * the goods' details.
 */
public class GoodsListAdapter extends BaseAdapter<GoodsListBean.DataBean, GoodsListAdapter.ViewHolder> {

    /**
     * Always prints two decimals: 12.5 becomes "12.50" and 3 becomes "3.00".
     */
    private final DecimalFormat format = new DecimalFormat("0.00");
    private final int width;

    public GoodsListAdapter(Context context, List<GoodsListBean.DataBean> data, int itemWidth) {
        super(context, data);
        width = itemWidth;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_home_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GoodsListBean.DataBean bean = data.get(position);
        // A width of zero or less keeps the layout's own image size.
        if (width > 0) {
            holder.ivGoods.getLayoutParams().width = width;
            holder.ivGoods.getLayoutParams().height = width;
        }
        // commodityImg holds comma-separated addresses, and only the first is shown: "a.jpg,b.jpg"
        // loads "a.jpg". A null field loads an empty string.
        String img = bean.getCommodityImg() == null ? "" : bean.getCommodityImg().split(",")[0];
        Glide.with(context).load(img).into(holder.ivGoods);
        holder.tvName.setText(bean.getCommodityName());
        // For example, sales of 35 read "已售35件".
        holder.tvSellNumber.setText(String.format("已售%s件", bean.getCommoditySales()));
        holder.tvPrice.setText(String.format("￥%s", format.format(bean.getCommodityMoeny())));
        // The listener is set again on every bind, so a recycled card always opens the goods it
        // currently shows.
        holder.itemView.setOnClickListener(v -> context.startActivity(
                new Intent(context, GoodsDetailsActivity.class).putExtra("id", bean.getCommodityId())));
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivGoods;
        final TextView tvName;
        final TextView tvSellNumber;
        final TextView tvPrice;

        ViewHolder(View view) {
            super(view);
            ivGoods = view.findViewById(R.id.ivGoods);
            tvName = view.findViewById(R.id.tvName);
            tvSellNumber = view.findViewById(R.id.tvSellNumber);
            tvPrice = view.findViewById(R.id.tvPrice);
        }
    }
}
