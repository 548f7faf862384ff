/*
 * Binds shop items to grid cells: each row inflates item_integral_shop, shows the item's name,
 * price and image, and opens the item detail screen with the item id on click. The data, inflater
 * and context fields used here are inherited from BaseAdapter.
 */
package com.selveno.minsuapp.minsu.integral.shop.list.ui.adapter;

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
import com.selveno.minsuapp.minsu.integral.shop.details.ui.activity.ShopIntergralDetailsActivity;
import com.selveno.minsuapp.minsu.integral.shop.list.model.bean.IntergralShopBean;
import com.selveno.minsuapp.minsu.widget.rv.adapter.BaseAdapter;
import com.bumptech.glide.Glide;

import java.util.List;

public class IntegralShopAdapter extends BaseAdapter<IntergralShopBean.DataBean, IntegralShopAdapter.ViewHolder> {

    public IntegralShopAdapter(Context context, List<IntergralShopBean.DataBean> data) {
        super(context, data);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself; the parent is
        // still passed so the item root keeps its layout params.
        View view = inflater.inflate(R.layout.item_integral_shop, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        IntergralShopBean.DataBean bean = data.get(position);

        holder.tvName.setText(bean.getIntegralCommodityName());
        holder.tvIntegral.setText(bean.getIntegralCommodityPrice());

        // Glide loads the item's image into the recycled ImageView and replaces any earlier
        // request on that view.
        Glide.with(context).load(bean.getIntegralCommodityImage()).into(holder.ivGoods);

        // A new listener is set on each bind, so a recycled row opens the item it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context is not an
                // Activity; the id string goes under the key "id".
                context.startActivity(new Intent(context, ShopIntergralDetailsActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("id", bean.getIntegralCommodityId()));
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvIntegral)
        TextView tvIntegral;
        @BindView(R.id.tvChange)
        View tvChange;
        @BindView(R.id.ivGoods)
        ImageView ivGoods;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
