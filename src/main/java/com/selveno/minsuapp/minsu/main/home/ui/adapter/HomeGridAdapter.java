/*
 * Shows kingkong category entries in a grid and opens the goods list for the entry that is tapped.
 * Each row inflates item_home_grid and shows the classification name. A click starts
 * GoodsListActivity, with the name passed as title and the classification id passed as id.
 */
package com.selveno.minsuapp.minsu.main.home.ui.adapter;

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
import com.selveno.minsuapp.minsu.goods.list.ui.activity.GoodsListActivity;
import com.selveno.minsuapp.minsu.main.home.model.bean.KingKongBean;
import com.selveno.minsuapp.minsu.widget.rv.adapter.BaseAdapter;

import java.util.List;

public class HomeGridAdapter extends BaseAdapter<KingKongBean.DataBean, HomeGridAdapter.ViewHolder> {

    public HomeGridAdapter(Context context, List<KingKongBean.DataBean> data) {
        super(context, data);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_home_grid, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The bean is final so the click listener can capture it. Each bind sets a fresh listener,
        // so a recycled holder opens the entry it now shows, not the one it showed before.
        final KingKongBean.DataBean bean = data.get(position);
        holder.tvName.setText(bean.getClassificationName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when context is not an
                // activity, such as an application context.
                context.startActivity(new Intent(context, GoodsListActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("title",bean.getClassificationName())
                        .putExtra("id",bean.getClassificationId()));
            }
        });


    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tvName)
        TextView tvName;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
