/*
 * Shows each cart item of an order being submitted as one list row. onCreateViewHolder inflates
 * the row layout and builds a holder, and ButterKnife binds that holder's views. onBindViewHolder
 * then fills those views from the item at the row's position. The item list, inflater and context
 * all come from BaseAdapter, which receives context and data from the constructor.
 */
package com.selveno.minsuapp.minsu.submit_order.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.main.shopping.model.bean.ShoppingCartBean;
import com.selveno.minsuapp.minsu.widget.rv.adapter.BaseAdapter;
import com.bumptech.glide.Glide;

import java.text.DecimalFormat;
import java.util.List;

public class SubmitOrderAdapter extends BaseAdapter<ShoppingCartBean.DataBean, SubmitOrderAdapter.ViewHolder> {

    /**
     * Always two decimal places: 12.5 shows as 12.50 and 3 as 3.00, and one instance serves every
     * row.
     */
    private DecimalFormat format = new DecimalFormat("0.00");

    public SubmitOrderAdapter(Context context, List<ShoppingCartBean.DataBean> data) {
        super(context, data);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView, not the inflater, adds the row to parent;
        // parent is still passed so the row's layout params come from it.
        View inflate = inflater.inflate(R.layout.item_submit_order, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder vh, int position) {
        ShoppingCartBean.DataBean dataBean = data.get(position);
        vh.tvName.setText(dataBean.getCommodityName());
        vh.tvParameter.setText(dataBean.getSpecificationName());
        // With a price of 12.5 the text becomes ￥12.50.
        vh.tvPrice.setText(String.format("￥%s", format.format(dataBean.getCommodityMoeny())));
        // A quantity of 3 reads *3.
        vh.tvNumber.setText(String.format("*%s", dataBean.getCommodityQuantity()));
        String commodityImg = dataBean.getCommodityImg();
        // Only the first of several comma-separated images is shown
        if (commodityImg.contains(",")) {
            // For "a.jpg,b.jpg" split yields two entries, and element 0, a.jpg, is loaded into the
            // row's image.
            String[] split = commodityImg.split(",");
            Glide.with(context)
                    .load(split[0])
                    .into(vh.ivGoods);
        } else {
            Glide.with(context)
                    .load(commodityImg)
                    .into(vh.ivGoods);
        }
    }

    /**
     * Holds the row's five views; ButterKnife.bind fills the annotated fields from itemView
     * through the matching binding class.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.ivGoods)
        ImageView ivGoods;
        @BindView(R.id.tvParameter)
        TextView tvParameter;
        @BindView(R.id.tvNumber)
        TextView tvNumber;
        @BindView(R.id.tvPrice)
        TextView tvPrice;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
