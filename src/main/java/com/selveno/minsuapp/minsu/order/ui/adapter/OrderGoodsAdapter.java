/*
 * Renders the goods of one order inside the order list: name, price to two decimals, quantity and
 * the first image, clipped to rounded corners. The status given at construction decides whether
 * the evaluate button shows. That button is registered as a child click so the owning list can
 * open evaluation.
 */
package com.selveno.minsuapp.minsu.order.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.common.Common;
import com.selveno.minsuapp.minsu.order.model.bean.OrderBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 订单列表的商品item
 */
public class OrderGoodsAdapter extends
        BaseQuickAdapter<OrderBean.DataBean.MyOrdersBean, BaseViewHolder> {

    /**
     * One order status shared by every row of this adapter; only 3 shows evaluate.
     */
    private int status;
    private DecimalFormat format = new DecimalFormat("0.00");

    public OrderGoodsAdapter(int layoutResId, List<OrderBean.DataBean.MyOrdersBean> data, int status) {
        super(layoutResId, data);
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.DataBean.MyOrdersBean item) {
        helper.setText(R.id.tvName, item.getCommodityName());
        // A price of 12.5 shows as ￥12.50.
        helper.setText(R.id.tvMoney, "￥" + format.format(item.getCommodityMoeny()));
        helper.setText(R.id.tvNumber, "×" + item.getPurchaseQuantity());
        ImageView imageView = helper.getView(R.id.ivGoods);
        Common.setClipViewCornerRadius(imageView, 20);
        String commodityImg = item.getCommodityImg();
        // Only the first comma-separated URL is loaded. A null or empty value loads nothing, so
        // the previous image is cleared.
        if (!TextUtils.isEmpty(commodityImg)){
            String[] imgs = commodityImg.split(",");
            Glide.with(helper.itemView.getContext()).load(imgs[0]).into(imageView);
        } else {
            Glide.with(helper.itemView.getContext()).clear(imageView);
        }
        helper.addOnClickListener(R.id.tvEvaluate);
        // Visibility is set on every bind, in both branches, so recycled rows never keep a stale
        // state.
        if (status == 3)
            helper.setVisible(R.id.tvEvaluate, true);
        else
            helper.setVisible(R.id.tvEvaluate, false);
    }
}
