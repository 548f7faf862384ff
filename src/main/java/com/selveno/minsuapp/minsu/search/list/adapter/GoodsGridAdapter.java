/*
 * Grid adapter over a list of strings. Each row inflates item_home_goods, gets rounded corners and
 * opens GoodsDetailsActivity when tapped. Binding sets nothing from the string data, and each tap
 * starts the details screen with no extras.
 */
package com.selveno.minsuapp.minsu.search.list.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.common.Common;
import com.selveno.minsuapp.minsu.goods.detail.ui.activity.GoodsDetailsActivity;
import com.selveno.minsuapp.minsu.widget.rv.adapter.BaseAdapter;

import java.util.List;

public class GoodsGridAdapter extends BaseAdapter<String, GoodsGridAdapter.ViewHolder> {
    public GoodsGridAdapter(Context context, List<String> data) {
        super(context, data);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_home_goods, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Rounding is applied on every bind, including rebinds of recycled rows.
        Common.setClipViewCornerRadius(holder.itemView, 30);
        // The adapter starts the activity from its stored context, which need not be an activity.
        // Starting from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
        holder.itemView.setOnClickListener(v -> context.startActivity(new Intent(context, GoodsDetailsActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ViewHolder(View itemView) {
            super(itemView);
            // Binds any annotated view fields of this holder to the inflated row.
            ButterKnife.bind(this, itemView);
        }
    }
}
