/*
 * Binds favourite goods into recycled rows. Each row shows the first image, the name, a price with
 * two decimals, and an optional tick box driven by the bean's showCheck and check flags. Tick
 * changes are written back into the bean and passed to the listener by favourite id, and a tap on
 * the row starts the goods detail screen with the goods id.
 */
package com.selveno.minsuapp.minsu.collection.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.collection.model.bean.CollectionBean;
import com.selveno.minsuapp.minsu.goods.detail.ui.activity.GoodsDetailsActivity;
import com.selveno.minsuapp.minsu.widget.rv.adapter.BaseAdapter;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Favourite goods rows; in manage mode each shows a tick box whose changes are reported by the
 * favourite's id. A tap on a row opens the goods.
 */
public class CollectionAdapter extends BaseAdapter<CollectionBean.DataBean, CollectionAdapter.ViewHolder> {

    public interface OnCheckedListener {
        void onChecked(String id);

        void onDelete(String id);
    }

    /**
     * Always prints two decimals, so a price of 12.5 is shown as ￥12.50.
     */
    private final DecimalFormat format = new DecimalFormat("0.00");
    private OnCheckedListener listener;

    public CollectionAdapter(Context context, List<CollectionBean.DataBean> data) {
        super(context, data);
    }

    public void setListener(OnCheckedListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_collection_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CollectionBean.DataBean bean = data.get(position);
        holder.cbCheck.setVisibility(bean.isShowCheck() ? View.VISIBLE : View.GONE);
        // The old listener must be removed before setChecked. A recycled holder still holds the
        // previous row's listener, and setting the state would otherwise report a change for that
        // other row.
        holder.cbCheck.setOnCheckedChangeListener(null);
        holder.cbCheck.setChecked(bean.isCheck());
        holder.cbCheck.setOnCheckedChangeListener((button, isChecked) -> {
            bean.setCheck(isChecked);
            // A tick is reported through onChecked and an untick through onDelete, both with the
            // favourite's id; without a listener only the bean changes.
            if (listener == null) return;
            if (isChecked) {
                listener.onChecked(bean.getCollectionId());
            } else {
                listener.onDelete(bean.getCollectionId());
            }
        });
        // The image field may hold several addresses joined with commas. Only the first is loaded,
        // and a null field loads an empty string.
        String img = bean.getCommodityImg() == null ? "" : bean.getCommodityImg().split(",")[0];
        Glide.with(context).load(img).into(holder.ivGoods);
        holder.tvName.setText(bean.getCommodityName());
        holder.tvPrice.setText(String.format("￥%s", format.format(bean.getCommodityMoeny())));
        holder.itemView.setOnClickListener(v -> context.startActivity(
                new Intent(context, GoodsDetailsActivity.class).putExtra("id", bean.getCommodityId())));
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final CheckBox cbCheck;
        final ImageView ivGoods;
        final TextView tvName;
        final TextView tvPrice;

        ViewHolder(View view) {
            super(view);
            cbCheck = view.findViewById(R.id.cbCheck);
            ivGoods = view.findViewById(R.id.ivGoods);
            tvName = view.findViewById(R.id.tvName);
            tvPrice = view.findViewById(R.id.tvPrice);
        }
    }
}
